/*
 * Maps one page of special-topic entries plus paging counters. Each SpecialData has an id, a
 * title, a category id and name, and a thumbnail address.
 */
package com.seltano.jkxr.bean;

import java.util.List;

/**
 * 专题列表（分页）
 */
public class SpecialBean extends BaseBean {

    /**
     * The topics on this page. It is null if the response omits the list.
     */
    private List<SpecialData> list;
    private PageBean page;

    public List<SpecialData> getList() {
        return list;
    }

    public void setList(List<SpecialData> list) {
        this.list = list;
    }

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    /**
     * One topic entry. The id and categoryId are ints, and the rest are strings.
     */
    public static class SpecialData {

        private int id;
        private String title;
        /**
         * The category arrives both as a numeric id and as a display name. The two are not
         * cross-checked here.
         */
        private int categoryId;
        private String categoryName;
        /**
         * Thumbnail address, as a string.
         */
        private String smallImage;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getSmallImage() {
            return smallImage;
        }

        public void setSmallImage(String smallImage) {
            this.smallImage = smallImage;
        }
    }
}
