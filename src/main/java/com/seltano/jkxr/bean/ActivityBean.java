/*
 * Holds a page of activity entries: a list of ActivityData rows together with a PageBean, added to
 * whatever BaseBean carries. There is no logic here. Each getter returns the stored reference
 * itself, so a caller that edits the returned list edits this bean's own list.
 */
package com.seltano.jkxr.bean;

import java.util.List;

public class ActivityBean extends BaseBean {

    /**
     * Package-private rather than private, so other classes in this package can read or replace
     * the list and page without the accessors. Both stay null until set.
     */
    List<ActivityData> list;
    PageBean page;

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public List<ActivityData> getList() {
        return list;
    }

    public void setList(List<ActivityData> list) {
        this.list = list;
    }

    /**
     * Non-static inner class, so each ActivityData keeps a reference to an enclosing ActivityBean.
     * Code outside the class must create one as outer.new ActivityData(). The int counts default
     * to 0 when never set.
     */
    public class ActivityData {
        private String activityUrl;
        private String createTime;
        private int totalNum;
        private String theme;
        private String addressShort;
        private int id;
        private String status;

        private int applyNum;

        public void setActivityUrl(String activityUrl) {
            this.activityUrl = activityUrl;
        }

        public String getActivityUrl() {
            return activityUrl;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setTotalNum(int totalNum) {
            this.totalNum = totalNum;
        }

        public int getTotalNum() {
            return totalNum;
        }

        public void setTheme(String theme) {
            this.theme = theme;
        }

        public String getTheme() {
            return theme;
        }

        public void setAddressShort(String addressShort) {
            this.addressShort = addressShort;
        }

        public String getAddressShort() {
            return addressShort;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public void setApplyNum(int applyNum) {
            this.applyNum = applyNum;
        }

        public int getApplyNum() {
            return applyNum;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatus() {
            return status;
        }
    }
}
