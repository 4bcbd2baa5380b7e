/*
 * One page of live channels of a single category, with PageBean paging data. Each ListBean carries
 * an int channelId plus the channel's name, icon and live URL as strings.
 */
package com.seltano.jkxr.bean;

import java.util.List;

/**
 * 某一类直播频道的更多列表（分页）
 */
public class ChannelMoreBean extends BaseBean {

    private List<ListBean> list;
    private PageBean page;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    /**
     * Unlike the nested beans in AdInfoBean or DepartBean, this one is not Serializable, so an
     * entry cannot go into an Intent as a single extra.
     */
    public static class ListBean {

        /**
         * A primitive int, so a missing value reads as 0 rather than null.
         */
        private int channelId;
        private String channelName;
        private String channelIcon;
        /**
         * Stored as it arrives; nothing in this class checks or rewrites it.
         */
        private String channelLiveUrl;

        public int getChannelId() {
            return channelId;
        }

        public void setChannelId(int channelId) {
            this.channelId = channelId;
        }

        public String getChannelName() {
            return channelName;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public String getChannelIcon() {
            return channelIcon;
        }

        public void setChannelIcon(String channelIcon) {
            this.channelIcon = channelIcon;
        }

        public String getChannelLiveUrl() {
            return channelLiveUrl;
        }

        public void setChannelLiveUrl(String channelLiveUrl) {
            this.channelLiveUrl = channelLiveUrl;
        }
    }
}
