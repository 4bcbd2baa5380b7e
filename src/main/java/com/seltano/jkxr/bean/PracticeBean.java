/*
 * Maps the practice home screen response in three lists: banners, grid icons, and latest
 * activities. It reuses AdInfoBean.ListBean for banners and ActivityBean.ActivityData for
 * activities, so changes to those classes change how this response parses.
 */
package com.seltano.jkxr.bean;

import java.util.List;

/**
 * 新时代文明实践首页：轮播图、九宫格图标、最近的活动
 */
public class PracticeBean extends BaseBean {

    /**
     * Null when the response has no payload, so every list below must be reached through a null
     * check.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The banner type is shared with AdInfoBean, so the same adapter code can render both.
         */
        private List<AdInfoBean.ListBean> bannerList;
        private List<IconListBean> iconList;
        /**
         * Reuses the activity item type from ActivityBean rather than defining its own.
         */
        private List<ActivityBean.ActivityData> lastActivity;

        public List<AdInfoBean.ListBean> getBannerList() {
            return bannerList;
        }

        public void setBannerList(List<AdInfoBean.ListBean> bannerList) {
            this.bannerList = bannerList;
        }

        public List<IconListBean> getIconList() {
            return iconList;
        }

        public void setIconList(List<IconListBean> iconList) {
            this.iconList = iconList;
        }

        public List<ActivityBean.ActivityData> getLastActivity() {
            return lastActivity;
        }

        public void setLastActivity(List<ActivityBean.ActivityData> lastActivity) {
            this.lastActivity = lastActivity;
        }

        /**
         * A single grid icon. The number field identifies the icon, and url and iconUrl are
         * separate addresses.
         */
        public static class IconListBean {

            //图标编号
            private String number;
            private String name;
            /**
             * The address the icon points to, distinct from iconUrl, which is the image drawn for
             * it.
             */
            private String url;
            private String iconUrl;

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getIconUrl() {
                return iconUrl;
            }

            public void setIconUrl(String iconUrl) {
                this.iconUrl = iconUrl;
            }
        }
    }
}
