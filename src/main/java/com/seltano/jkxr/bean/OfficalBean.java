/*
 * Holds a Serializable tree of grouped profile entries: a list of DataBean groups, each pairing a
 * chunkValue label with a list of PoliticalListBean records. Each level implements Serializable,
 * so the whole tree can go through Java serialization, as in an Intent extra. No class declares
 * serialVersionUID, so the JVM computes one from the class shape, and changing the fields makes
 * earlier serialized forms unreadable.
 */
package com.seltano.jkxr.bean;

import java.io.Serializable;
import java.util.List;

public class OfficalBean extends BaseBean implements Serializable {

    /**
     * The getter returns this reference, so changes made through it alter this bean.
     */
    private List<DataBean> data;



    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One group: chunkValue labels the group and politicalList holds its entries.
     */
    public static class DataBean implements Serializable {
        private String chunkValue;
        private List<PoliticalListBean> politicalList;

        public String getChunkValue() {
            return chunkValue;
        }

        public void setChunkValue(String chunkValue) {
            this.chunkValue = chunkValue;
        }

        public List<PoliticalListBean> getPoliticalList() {
            return politicalList;
        }

        public void setPoliticalList(List<PoliticalListBean> politicalList) {
            this.politicalList = politicalList;
        }

        /**
         * Flat record of a single profile: an int id and six string fields, each with a plain
         * accessor pair.
         */
        public static class PoliticalListBean implements Serializable {

            private int politicalId;
            private String politicalName;
            private String politicalNickname;
            private String politicalUrl;
            private String politicalBrief;
            private String politicalResponsibility;
            private String politicalResume;

            public int getPoliticalId() {
                return politicalId;
            }

            public void setPoliticalId(int politicalId) {
                this.politicalId = politicalId;
            }

            public String getPoliticalName() {
                return politicalName;
            }

            public void setPoliticalName(String politicalName) {
                this.politicalName = politicalName;
            }

            public String getPoliticalNickname() {
                return politicalNickname;
            }

            public void setPoliticalNickname(String politicalNickname) {
                this.politicalNickname = politicalNickname;
            }

            public String getPoliticalUrl() {
                return politicalUrl;
            }

            public void setPoliticalUrl(String politicalUrl) {
                this.politicalUrl = politicalUrl;
            }

            public String getPoliticalBrief() {
                return politicalBrief;
            }

            public void setPoliticalBrief(String politicalBrief) {
                this.politicalBrief = politicalBrief;
            }

            public String getPoliticalResponsibility() {
                return politicalResponsibility;
            }

            public void setPoliticalResponsibility(String politicalResponsibility) {
                this.politicalResponsibility = politicalResponsibility;
            }

            public String getPoliticalResume() {
                return politicalResume;
            }

            public void setPoliticalResume(String politicalResume) {
                this.politicalResume = politicalResume;
            }
        }
    }
}
