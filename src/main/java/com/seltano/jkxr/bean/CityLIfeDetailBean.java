/*
 * Detail response for a single local-life post. data carries the title, the date text, the body,
 * the contact phone and the image list, all exactly as the server sent them.
 */
package com.seltano.jkxr.bean;

import java.util.List;

/**
 * 同城生活详情
 */
public class CityLIfeDetailBean extends BaseBean {

    private CityLifeDetailData data;

    public CityLifeDetailData getData() {
        return data;
    }

    public void setData(CityLifeDetailData data) {
        this.data = data;
    }

    public static class CityLifeDetailData {

        private String title;
        //发布日期
        private String day;
        /**
         * Stored as received; this class does no formatting or escaping.
         */
        private String content;
        //联系电话
        private String phone;
        /**
         * Uses the same ImgsBean list type as CityLifeData, so list and detail images are handled
         * alike.
         */
        private List<ImgsBean> images;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public List<ImgsBean> getImages() {
            return images;
        }

        public void setImages(List<ImgsBean> images) {
            this.images = images;
        }
    }
}
