/*
 * Maps one page of user posts plus paging counters. Each ShotData holds the poster's name and
 * icon, a type code, a video cover, and its images as Parcelable ImgsBean objects. That list can
 * be handed straight to an image viewer as a parcelable list.
 */
package com.seltano.jkxr.bean;

import java.util.List;

/**
 * “我明星”列表（分页）。type：0图文，1视频
 */
public class ShotBean extends BaseBean {

    /**
     * The posts on this page. It is null if the response omits the list.
     */
    private List<ShotData> list;
    private PageBean page;

    public List<ShotData> getList() {
        return list;
    }

    public void setList(List<ShotData> list) {
        this.list = list;
    }

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    /**
     * A single post, image-text or video depending on type.
     */
    public static class ShotData {

        private int id;
        private String title;
        /**
         * An int code that defaults to 0 when absent, which under the codes above reads as
         * image-text.
         */
        private int type;
        private String instaShotRealName;
        private String instaShotIcon;
        /**
         * Cover image address for a video post. It is likely empty for image-text posts.
         */
        private String videoImg;
        /**
         * Stored on its own and not computed from images, so it may differ from images.size().
         */
        private int imagesTotal;
        /**
         * ImgsBean implements Parcelable, so this list can go into a Bundle without conversion.
         */
        private List<ImgsBean> images;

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

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getInstaShotRealName() {
            return instaShotRealName;
        }

        public void setInstaShotRealName(String instaShotRealName) {
            this.instaShotRealName = instaShotRealName;
        }

        public String getInstaShotIcon() {
            return instaShotIcon;
        }

        public void setInstaShotIcon(String instaShotIcon) {
            this.instaShotIcon = instaShotIcon;
        }

        public String getVideoImg() {
            return videoImg;
        }

        public void setVideoImg(String videoImg) {
            this.videoImg = videoImg;
        }

        public int getImagesTotal() {
            return imagesTotal;
        }

        public void setImagesTotal(int imagesTotal) {
            this.imagesTotal = imagesTotal;
        }

        public List<ImgsBean> getImages() {
            return images;
        }

        public void setImages(List<ImgsBean> images) {
            this.images = images;
        }
    }
}
