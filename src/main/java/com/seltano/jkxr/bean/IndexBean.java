/*
 * Bundles many collections in one IndexData object under data, beside what BaseBean carries. These
 * are several NewBean lists, two ColumnData lists, LiveDetailBean and SpecialBean.SpecialData
 * lists, and one MediaBean.ListBean. It only stores and returns references. Any list never set
 * stays null, so each getter's result needs a null check before iteration.
 */
package com.seltano.jkxr.bean;

import java.util.List;

public class IndexBean extends BaseBean {

    /**
     * Null until set. Every list inside is reached only through this field.
     */
    private IndexData data;

    public IndexData getData() {
        return data;
    }

    public void setData(IndexData data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so each IndexData holds a reference to its IndexBean and outside
     * code must create it as bean.new IndexData().
     */
    public class IndexData {
        private List<LiveDetailBean> activityLiveList;
        /**
         * bannerList, noticeList, enjoyList, liveList, videoList and infoList all share the
         * element type NewBean. Nothing here tells their items apart except which field holds
         * them.
         */
        private List<NewBean> bannerList;
        private List<NewBean> noticeList;
        private List<NewBean> enjoyList;
        private List<NewBean> liveList;
        private List<NewBean> videoList;
        private List<ColumnBean.ColumnData> iconList;
        /**
         * Same element type as iconList, ColumnBean.ColumnData, so these items can be parcelled
         * the way that class defines.
         */
        private List<ColumnBean.ColumnData> trabeculateList;
        private List<NewBean> infoList;
        private List<SpecialBean.SpecialData> specialList;
        /**
         * A single MediaBean.ListBean, not a List, even though the field name ends in List.
         */
        private MediaBean.ListBean vodShowList;

        public List<ColumnBean.ColumnData> getTrabeculateList() {
            return trabeculateList;
        }

        public void setTrabeculateList(List<ColumnBean.ColumnData> trabeculateList) {
            this.trabeculateList = trabeculateList;
        }

        public List<LiveDetailBean> getActivityLiveList() {
            return activityLiveList;
        }

        public void setActivityLiveList(List<LiveDetailBean> activityLiveList) {
            this.activityLiveList = activityLiveList;
        }

        public List<NewBean> getBannerList() {
            return bannerList;
        }

        public void setBannerList(List<NewBean> bannerList) {
            this.bannerList = bannerList;
        }

        public List<NewBean> getNoticeList() {
            return noticeList;
        }

        public void setNoticeList(List<NewBean> noticeList) {
            this.noticeList = noticeList;
        }

        public List<NewBean> getEnjoyList() {
            return enjoyList;
        }

        public void setEnjoyList(List<NewBean> enjoyList) {
            this.enjoyList = enjoyList;
        }

        public List<NewBean> getLiveList() {
            return liveList;
        }

        public void setLiveList(List<NewBean> liveList) {
            this.liveList = liveList;
        }

        public List<NewBean> getVideoList() {
            return videoList;
        }

        public void setVideoList(List<NewBean> videoList) {
            this.videoList = videoList;
        }

        public List<ColumnBean.ColumnData> getIconList() {
            return iconList;
        }

        public void setIconList(List<ColumnBean.ColumnData> iconList) {
            this.iconList = iconList;
        }

        public List<NewBean> getInfoList() {
            return infoList;
        }

        public void setInfoList(List<NewBean> infoList) {
            this.infoList = infoList;
        }

        public List<SpecialBean.SpecialData> getSpecialList() {
            return specialList;
        }

        public void setSpecialList(List<SpecialBean.SpecialData> specialList) {
            this.specialList = specialList;
        }

        public MediaBean.ListBean getVodShowList() {
            return vodShowList;
        }

        public void setVodShowList(MediaBean.ListBean vodShowList) {
            this.vodShowList = vodShowList;
        }

    }
}
