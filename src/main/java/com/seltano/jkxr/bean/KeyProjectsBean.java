/*
 * Maps a response whose list holds projects to be placed as map markers. Each KeyProject has text
 * fields, a list of image address strings, and a latitude and longitude pair used for the marker
 * position.
 */
package com.seltano.jkxr.bean;

import java.util.List;

/**
 * 重点项目（地图打点）
 */
public class KeyProjectsBean extends BaseBean {

    /**
     * The parsed projects. It is null when the response carries no list.
     */
    private List<KeyProject> list;

    public List<KeyProject> getList() {
        return list;
    }

    public void setList(List<KeyProject> list) {
        this.list = list;
    }

    /**
     * A single map point. Only latitude and longitude are numeric, and every other field is free
     * text.
     */
    public static class KeyProject {

        private String name;
        private String intro;
        private String address;
        /**
         * A free-form label string. Nothing here restricts its values.
         */
        private String tag;
        /**
         * Image addresses as plain strings, not ImgsBean objects, so no per-image name is carried.
         */
        private List<String> images;
        /**
         * Latitude and longitude are doubles that default to 0.0 when missing, which places the
         * marker at 0,0 rather than failing.
         */
        private double latitude;
        private double longitude;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }
    }
}
