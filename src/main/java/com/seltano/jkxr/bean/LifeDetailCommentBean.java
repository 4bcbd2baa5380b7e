/*
 * Holds a list of LifeBean.commentBean items; the field is package-private and null until
 * assigned.
 */
package com.seltano.jkxr.bean;

import java.util.List;

public class LifeDetailCommentBean extends BaseBean {



    List<LifeBean.commentBean> list;

    public List<LifeBean.commentBean> getList() {
        return list;
    }

    public void setList(List<LifeBean.commentBean> list) {
        this.list = list;
    }
}
