/*
 * One page of local-life posts with PageBean paging data. Each CityLifeData holds an id, a title,
 * a ready-made relative time text and the post's images.
 */
package com.seltano.jkxr.bean;

import java.util.List;

/**
 * 同城生活（招聘、转让）列表（分页）
 */
public class CityLIfeBean extends BaseBean {

    private List<CityLifeData> list;
    private PageBean page;

    public List<CityLifeData> getList() {
        return list;
    }

    public void setList(List<CityLifeData> list) {
        this.list = list;
    }

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public static class CityLifeData {

        /**
         * The id is a String here, while other beans such as DepartData use int ids.
         */
        private String id;
        private String title;
        //发布时间（如“3小时前”）
        private String beforeDate;
        /**
         * The same ImgsBean type that MyImageAdapter pages through, so a post's images can be
         * passed to it directly.
         */
        private List<ImgsBean> images;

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

        public String getBeforeDate() {
            return beforeDate;
        }

        public void setBeforeDate(String beforeDate) {
            this.beforeDate = beforeDate;
        }

        public List<ImgsBean> getImages() {
            return images;
        }

        public void setImages(List<ImgsBean> images) {
            this.images = images;
        }
    }
}
