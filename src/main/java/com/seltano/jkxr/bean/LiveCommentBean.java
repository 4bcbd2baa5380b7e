/*
 * Maps one page of live-room comments plus its paging counters. Each ListBean is a single comment
 * with the author's display name, avatar address, text, and time.
 */
package com.seltano.jkxr.bean;

import java.util.List;

/**
 * 直播间评论（分页）
 */
public class LiveCommentBean extends BaseBean {

    /**
     * The comments on this page. Its size may be below the page size when this is the last page.
     */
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
     * A single comment row. Every field is a string, with no ids.
     */
    public static class ListBean {

        private String realName;
        private String avatar;
        private String text;
        /**
         * The time stays as the server string and is not parsed here.
         */
        private String time;

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
