package com.seltano.jkxr.bean;

import java.util.List;

/**
 * 电视频道一周的节目单（时移回看）
 */
public class TimeShiftBean extends BaseBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String week;
        //日期
        private String data;
        //本地：是否选中
        private boolean full;
        private List<ShowListBean> showList;

        public String getWeek() {
            return week;
        }

        public void setWeek(String week) {
            this.week = week;
        }

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }

        public boolean isFull() {
            return full;
        }

        public void setFull(boolean full) {
            this.full = full;
        }

        public List<ShowListBean> getShowList() {
            return showList;
        }

        public void setShowList(List<ShowListBean> showList) {
            this.showList = showList;
        }

        public static class ShowListBean {

            private String showName;
            private String showStarttime;
            private String showEndtime;
            private String channelVodUrl;
            //本地：是否正在播放
            private boolean flag;

            public String getShowName() {
                return showName;
            }

            public void setShowName(String showName) {
                this.showName = showName;
            }

            public String getShowStarttime() {
                return showStarttime;
            }

            public void setShowStarttime(String showStarttime) {
                this.showStarttime = showStarttime;
            }

            public String getShowEndtime() {
                return showEndtime;
            }

            public void setShowEndtime(String showEndtime) {
                this.showEndtime = showEndtime;
            }

            public String getChannelVodUrl() {
                return channelVodUrl;
            }

            public void setChannelVodUrl(String channelVodUrl) {
                this.channelVodUrl = channelVodUrl;
            }

            public boolean isFlag() {
                return flag;
            }

            public void setFlag(boolean flag) {
                this.flag = flag;
            }
        }
    }
}
