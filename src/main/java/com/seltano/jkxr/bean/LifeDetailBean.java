/*
 * Wraps one LifedetailData record in the data field of a bean that extends BaseBean. The record
 * holds fields named for a circles icon, username and bio, a fan count, a volunteer flag, a user
 * id, a date string, text content, a list of ImgsBean images and two video strings. Each field has
 * a getter and setter that read or replace it with no checks or copying.
 */
package com.seltano.jkxr.bean;

import java.util.ArrayList;

public class LifeDetailBean extends BaseBean {

    private LifedetailData data;

    public LifedetailData getData() {
        return data;
    }

    public void setData(LifedetailData data) {
        this.data = data;
    }

    /**
     * A non-static inner class, so creating one in Java needs an enclosing LifeDetailBean
     * instance. Until set, the ints read 0, volunteerStatus reads false, and the strings and
     * imgUrls read null.
     */
    public class LifedetailData {

        private int id;
        private String circlesIcon;
        private String circlesUsername;
        private String circlesBio;
        private int fansCount;
        private boolean volunteerStatus;



        private int userId;
        /**
         * Held as text just as set; nothing here parses or checks it as a date.
         */
        private String beforeDate;
        /**
         * The getter hands back this same ArrayList, not a copy, so adding or removing images
         * through it changes this record; it is null until set.
         */
        private ArrayList<ImgsBean> imgUrls;
        private String content;
        private String videoImg;
        /**
         * Held as a bare int; nothing in this class checks which values are allowed or ties it to
         * the video or image fields.
         */
        private int type;
        private String videoUrl;

        public String getCirclesBio() {
            return circlesBio;
        }

        public void setCirclesBio(String circlesBio) {
            this.circlesBio = circlesBio;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public ArrayList<ImgsBean> getImgUrls() {
            return imgUrls;
        }

        public void setImgUrls(ArrayList<ImgsBean> imgUrls) {
            this.imgUrls = imgUrls;
        }


        public int getFansCount() {
            return fansCount;
        }

        public void setFansCount(int fansCount) {
            this.fansCount = fansCount;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }


        public boolean isVolunteerStatus() {
            return volunteerStatus;
        }

        public void setVolunteerStatus(boolean volunteerStatus) {
            this.volunteerStatus = volunteerStatus;
        }


        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getCirclesIcon() {
            return circlesIcon;
        }

        public void setCirclesIcon(String circlesIcon) {
            this.circlesIcon = circlesIcon;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getBeforeDate() {
            return beforeDate;
        }

        public void setBeforeDate(String beforeDate) {
            this.beforeDate = beforeDate;
        }

        public String getCirclesUsername() {
            return circlesUsername;
        }

        public void setCirclesUsername(String circlesUsername) {
            this.circlesUsername = circlesUsername;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getVideoImg() {
            return videoImg;
        }

        public void setVideoImg(String videoImg) {
            this.videoImg = videoImg;
        }
    }

}
