/*
 * One page of CaseInfoListBean episodes, together with the PageBean paging data returned alongside
 * it.
 */
package com.seltano.jkxr.bean;

import java.util.List;

/**
 * 点播专辑下的单集列表（分页）
 */
public class CaseInfoListData extends BaseBean {

    private List<CaseInfoListBean> list;
    private PageBean page;

    public List<CaseInfoListBean> getList() {
        return list;
    }

    public void setList(List<CaseInfoListBean> list) {
        this.list = list;
    }

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }
}
