/*
 * Maps a list of related articles as NewBean items, with no paging counters.
 */
package com.seltano.jkxr.bean;

import java.util.List;

/**
 * 相关文章
 */
public class RelatedNewBean extends BaseBean {

    private List<NewBean> list;

    public List<NewBean> getList() {
        return list;
    }

    public void setList(List<NewBean> list) {
        this.list = list;
    }
}
