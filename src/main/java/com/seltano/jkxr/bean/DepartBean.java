/*
 * One page of departments that a question can be sent to, with PageBean paging data. Each
 * DepartData has an int id, a name and a local selection flag.
 */
package com.seltano.jkxr.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 问政可选的受理部门（分页）
 */
public class DepartBean extends BaseBean {

    private List<DepartData> list;
    private PageBean page;

    public List<DepartData> getList() {
        return list;
    }

    public void setList(List<DepartData> list) {
        this.list = list;
    }

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    /**
     * Serializable, so a chosen department can be returned to another screen through an Intent.
     */
    public static class DepartData implements Serializable {

        private int id;
        private String name;
        //本地选中状态
        private boolean check;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
