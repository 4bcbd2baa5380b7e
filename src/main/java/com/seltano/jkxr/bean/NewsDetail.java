/*
 * Maps a single-article response. The article sits in the nested NewsData, which holds the header
 * fields, the HTML body, the column number, and optional video and thumbnail addresses.
 */
package com.seltano.jkxr.bean;

/**
 * 文章详情
 */
public class NewsDetail extends BaseBean {

    /**
     * Null when the response carries no article, so callers must check it before reading fields.
     */
    private NewsData data;

    public NewsData getData() {
        return data;
    }

    public void setData(NewsData data) {
        this.data = data;
    }

    /**
     * One article's full content. Only id is numeric, and the rest are strings.
     */
    public static class NewsData {

        /**
         * Numeric article id. It defaults to 0 if absent.
         */
        private int id;
        private String title;
        private String source;
        /**
         * Stays in the server's text form and is not parsed into a date.
         */
        private String publishDate;
        //正文HTML
        private String text;
        //所属栏目编号
        private String nodeNumber;
        /**
         * Address of an optional video. It may be null or empty for articles without one.
         */
        private String videoUrl;
        /**
         * Address of the thumbnail image. No image handling happens here.
         */
        private String smallImage;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getPublishDate() {
            return publishDate;
        }

        public void setPublishDate(String publishDate) {
            this.publishDate = publishDate;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getNodeNumber() {
            return nodeNumber;
        }

        public void setNodeNumber(String nodeNumber) {
            this.nodeNumber = nodeNumber;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public String getSmallImage() {
            return smallImage;
        }

        public void setSmallImage(String smallImage) {
            this.smallImage = smallImage;
        }
    }
}
