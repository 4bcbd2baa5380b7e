/*
 * Maps one page of petitions plus paging counters. Each Suggestdata keeps every field, id
 * included, as a string. The audit status codes must therefore be compared as text.
 */
package com.seltano.jkxr.bean;

import java.util.List;

/**
 * 问政列表（分页）。auditType：0已办结，1待审核，2待处理
 */
public class SuggestBean extends BaseBean {

    /**
     * The petitions on this page. It is null if the response omits the list.
     */
    private List<Suggestdata> list;
    private PageBean page;

    public List<Suggestdata> getList() {
        return list;
    }

    public void setList(List<Suggestdata> list) {
        this.list = list;
    }

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    /**
     * One petition row. The id is a String here, unlike the int ids in other item classes.
     */
    public static class Suggestdata {

        /**
         * String id, so equality checks must use equals rather than ==.
         */
        private String id;
        private String title;
        private String department;
        /**
         * Kept as server text and never parsed to a date here.
         */
        private String beforeDate;
        /**
         * The status code is held as text. Compare it with "0", "1", or "2" using equals, because
         * an int comparison will not compile.
         */
        private String auditType;
        /**
         * Address of the row's title image. It may be null or empty when there is no image.
         */
        private String imageTitle;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDepartment() {
            return department;
        }

        public void setDepartment(String department) {
            this.department = department;
        }

        public String getBeforeDate() {
            return beforeDate;
        }

        public void setBeforeDate(String beforeDate) {
            this.beforeDate = beforeDate;
        }

        public String getAuditType() {
            return auditType;
        }

        public void setAuditType(String auditType) {
            this.auditType = auditType;
        }

        public String getImageTitle() {
            return imageTitle;
        }

        public void setImageTitle(String imageTitle) {
            this.imageTitle = imageTitle;
        }
    }
}
