/*
 * Holds the detail payload of one item: the outer bean wraps a single ShotdetailData, which
 * carries text, media and author fields plus two nested objects for vote and favorite state. Every
 * class here only stores and returns values through plain getters and setters, and nothing is
 * computed or checked. The three nested classes are inner (non-static), so creating one with new
 * needs an instance of ShotDetailBean. The outer bean adds only this data field to what BaseBean
 * supplies.
 */
package com.seltano.jkxr.bean;

import java.util.ArrayList;

public class ShotDetailBean extends BaseBean {

    /**
     * Stays null until setData is called, so callers must check it before reading any nested
     * field.
     */
    private ShotdetailData data;

    public ShotdetailData getData() {
        return data;
    }

    public void setData(ShotdetailData data) {
        this.data = data;
    }


    /**
     * Inner class, so new needs an enclosing ShotDetailBean. Number-like values such as viewnum
     * are kept as Strings, while type is an int that reads 0 if never set.
     */
    public class ShotdetailData {

        /**
         * The field is spelled Id, while its accessors are getId and setId. setId can assign
         * without this because the parameter id differs from the field only in case.
         */
        private String Id; //	id
        private String title;//	标题
        private String content;//内容
        private int type;//类型
        private String createTime;//创建时间
        private String daytime;//播出时间
        private String videoUrls;//视频路径
        private String instaShotBio;
        private String instaShotIcon;
        private String instaShotRealName;
        private String viewnum;
        private String videoImg;
        /**
         * getImages returns this same ArrayList reference, so edits made through it change this
         * object's list.
         */
        private ArrayList<ImgsBean> images;//图片
        private VoteMarksData VoteMarks;//点赞信息
        private favoriteMarksData favoriteMarks;//收藏信息

        public String getInstaShotRealName() {
            return instaShotRealName;
        }

        public void setInstaShotRealName(String instaShotRealName) {
            this.instaShotRealName = instaShotRealName;
        }

        public String getVideoImg() {
            return videoImg;
        }

        public void setVideoImg(String videoImg) {
            this.videoImg = videoImg;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getVideoUrls() {
            return videoUrls;
        }

        public void setVideoUrls(String videoUrls) {
            this.videoUrls = videoUrls;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getInstaShotBio() {
            return instaShotBio;
        }

        public void setInstaShotBio(String instaShotBio) {
            this.instaShotBio = instaShotBio;
        }

        public String getViewnum() {
            return viewnum;
        }

        public void setViewnum(String viewnum) {
            this.viewnum = viewnum;
        }

        public String getInstaShotIcon() {
            return instaShotIcon;
        }

        public void setInstaShotIcon(String instaShotIcon) {
            this.instaShotIcon = instaShotIcon;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public String getDaytime() {
            return daytime;
        }

        public void setDaytime(String daytime) {
            this.daytime = daytime;
        }

        public ArrayList<ImgsBean> getImages() {
            return images;
        }

        public void setImages(ArrayList<ImgsBean> images) {
            this.images = images;
        }

        public VoteMarksData getVoteMarks() {
            return VoteMarks;
        }

        /**
         * The parameter is named data, but it is written to VoteMarks and not to the outer bean's
         * data field.
         */
        public void setVoteMarks(VoteMarksData data) {
            this.VoteMarks = data;
        }

        public favoriteMarksData getFavoriteMarks() {
            return favoriteMarks;
        }

        public void setFavoriteMarks(favoriteMarksData favoriteMarks) {
            this.favoriteMarks = favoriteMarks;
        }
    }


    public class VoteMarksData {
        private String praiseTotal;//点赞总数量
        /**
         * A primitive boolean, so a bean whose value was never set reads false.
         */
        private boolean praiseCheck;//个人点赞信息 true:已点赞 false：未点赞

        public String getPraiseTotal() {
            return praiseTotal;
        }

        public void setPraiseTotal(String praiseTotal) {
            this.praiseTotal = praiseTotal;
        }

        public boolean isPraiseCheck() {
            return praiseCheck;
        }

        public void setPraiseCheck(boolean praiseCheck) {
            this.praiseCheck = praiseCheck;
        }
    }

    /**
     * ShotdetailData.favoriteMarks holds an object of this class, and that object's own
     * favoriteMarks field is the boolean flag, so reading the flag takes two steps.
     */
    public class favoriteMarksData {
        private boolean favoriteMarks;//个人收藏信息 true:已收藏 false：未收藏

        public boolean isFavoriteMarks() {
            return favoriteMarks;
        }

        public void setFavoriteMarks(boolean favoriteMarks) {
            this.favoriteMarks = favoriteMarks;
        }
    }
}
