/*
 * Carries the full record for a single activity as one ActivityDetailsData under the data field,
 * beside what BaseBean carries. Every member is a plain accessor pair with no validation or
 * conversion. Times, status and type go in and come out as the same strings, and the int counts
 * stay 0 unless set.
 */
package com.seltano.jkxr.bean;

public class ActivityDetailsBean extends BaseBean {
    /**
     * Null until set, so callers reading getData() must handle null before touching any field.
     */
    private ActivityDetailsData data;

    public ActivityDetailsData getData() {
        return data;
    }

    public void setData(ActivityDetailsData data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so each instance holds a reference to its ActivityDetailsBean and
     * outside code must build it as bean.new ActivityDetailsData(). It repeats the ActivityData
     * fields id, theme, addressShort, activityUrl, createTime, totalNum, applyNum and status. It
     * adds the full address, start and stop times, contact, phone, organization, apply way,
     * content and type.
     */
    public class ActivityDetailsData {
        private String address;
        private String startTime;
        private int id;
        private String activityType;
        private String activityContent;
        private int applyNum;
        private String activityUrl;
        private String contactPersion;
        private String applyWay;
        private String createTime;
        private int totalNum;
        private String phone;
        private String organization;
        /**
         * hireNum is a separate int from applyNum and totalNum. Nothing here relates the three, so
         * no bound or ordering between them is enforced.
         */
        private int hireNum;
        private String theme;
        /**
         * startTime and stopTime are kept as raw strings with no parsing, so nothing here checks
         * that one comes before the other.
         */
        private String stopTime;
        private String status;
        private String addressShort;
        /**
         * applyStatus is an int while status is a String. The two are stored independently and
         * neither is derived from the other.
         */
        private int applyStatus;

        public int getApplyStatus() {
            return applyStatus;
        }

        public void setApplyStatus(int applyStatus) {
            this.applyStatus = applyStatus;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAddress() {
            return address;
        }

        public void setActivityContent(String activityContent) {
            this.activityContent = activityContent;
        }

        public String getActivityContent() {
            return activityContent;
        }

        public void setApplyNum(int applyNum) {
            this.applyNum = applyNum;
        }

        public int getApplyNum() {
            return applyNum;
        }

        public void setActivityUrl(String activityUrl) {
            this.activityUrl = activityUrl;
        }

        public String getActivityUrl() {
            return activityUrl;
        }

        public void setContactPersion(String contactPersion) {
            this.contactPersion = contactPersion;
        }

        public String getContactPersion() {
            return contactPersion;
        }

        public void setApplyWay(String applyWay) {
            this.applyWay = applyWay;
        }

        public String getApplyWay() {
            return applyWay;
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

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getPhone() {
            return phone;
        }

        public void setOrganization(String organization) {
            this.organization = organization;
        }

        public String getOrganization() {
            return organization;
        }

        public void setHireNum(int hireNum) {
            this.hireNum = hireNum;
        }

        public int getHireNum() {
            return hireNum;
        }

        public void setTheme(String theme) {
            this.theme = theme;
        }

        public String getTheme() {
            return theme;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStopTime(String stopTime) {
            this.stopTime = stopTime;
        }

        public String getStopTime() {
            return stopTime;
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

        public void setActivityType(String activityType) {
            this.activityType = activityType;
        }

        public String getActivityType() {
            return activityType;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatus() {
            return status;
        }
    }
}
