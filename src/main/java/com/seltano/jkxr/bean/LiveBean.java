/*
 * Maps a paged live-stream list response. Items are full LiveDetailBean objects, and page holds
 * the paging counters.
 */
package com.seltano.jkxr.bean;

import java.util.List;

/**
 * 直播列表（分页）
 */
public class LiveBean extends BaseBean {

    /**
     * The same LiveDetailBean type used on detail screens, so an item can be handed on without
     * conversion.
     */
    private List<LiveDetailBean> list;
    private PageBean page;

    public List<LiveDetailBean> getList() {
        return list;
    }

    public void setList(List<LiveDetailBean> list) {
        this.list = list;
    }

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }
}
