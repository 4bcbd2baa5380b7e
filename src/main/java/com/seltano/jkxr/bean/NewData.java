/*
 * Maps a paged article list response. The items are NewBean objects, and page carries the paging
 * counters.
 */
package com.seltano.jkxr.bean;

import java.util.List;

/**
 * 文章列表（分页）
 */
public class NewData extends BaseBean {

    /**
     * The parsed articles. It is null when the response omits the list.
     */
    private List<NewBean> list;
    private PageBean page;

    public List<NewBean> getList() {
        return list;
    }

    public void setList(List<NewBean> list) {
        this.list = list;
    }

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }
}
