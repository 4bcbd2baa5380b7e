/*
 * Maps one paged response: the coupon items in data and the paging counters in page. Each DataBean
 * carries the server's fields plus one client-only flag. Screens use that flag to remember which
 * item has its description expanded.
 */
package com.seltano.jkxr.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 优惠券列表（美食券、旅游券、我的券），列表在data里，分页信息在page里
 */
public class FoodBean extends BaseBean {

    /**
     * Holds the raw item list exactly as parsed. It stays null if the response had no data, so
     * callers must check it before iterating.
     */
    private List<DataBean> data;
    /**
     * Carries the paging counters for the same response. Callers use them to decide whether
     * another page can be requested.
     */
    private PageBean page;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    /**
     * Implements Serializable, so every non-transient field, the local flag included, is written
     * out when an item is passed as a serialized extra.
     */
    public static class DataBean implements Serializable {

        /**
         * Primary numeric key of the coupon. It is 0 if the parsed data leaves it unset.
         */
        private int id;
        //券名称/面额
        private String name;
        //券分类
        private String classifyName;
        //凭证码
        private String couponCode;
        /**
         * Store details are plain display strings, and nothing here validates or formats them.
         */
        private String storeName;
        private String storeProduct;
        private String storeMobile;
        private String describe;
        /**
         * Holds an image address as a string. No loading happens in this class.
         */
        private String preferentialImg;
        /**
         * Start and end dates stay as raw strings. They are never parsed, so any comparison or
         * formatting happens elsewhere.
         */
        private String startDate;
        private String offDate;
        //领取状态：0未领取，1已领取
        private int receiveStatus;
        //使用状态：0未使用，1已使用，2已失效
        private int receiveUseStatus;
        //本地：说明是否展开
        private boolean flag;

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

        public String getClassifyName() {
            return classifyName;
        }

        public void setClassifyName(String classifyName) {
            this.classifyName = classifyName;
        }

        public String getCouponCode() {
            return couponCode;
        }

        public void setCouponCode(String couponCode) {
            this.couponCode = couponCode;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getStoreProduct() {
            return storeProduct;
        }

        public void setStoreProduct(String storeProduct) {
            this.storeProduct = storeProduct;
        }

        public String getStoreMobile() {
            return storeMobile;
        }

        public void setStoreMobile(String storeMobile) {
            this.storeMobile = storeMobile;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public String getPreferentialImg() {
            return preferentialImg;
        }

        public void setPreferentialImg(String preferentialImg) {
            this.preferentialImg = preferentialImg;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getOffDate() {
            return offDate;
        }

        public void setOffDate(String offDate) {
            this.offDate = offDate;
        }

        public int getReceiveStatus() {
            return receiveStatus;
        }

        /**
         * An int that defaults to 0 when the parsed data omits it. Under the codes above, 0 reads
         * as not received.
         */
        public void setReceiveStatus(int receiveStatus) {
            this.receiveStatus = receiveStatus;
        }

        public int getReceiveUseStatus() {
            return receiveUseStatus;
        }

        /**
         * Also defaults to 0 when absent. Under the codes above, that reads as unused, so a
         * missing value looks the same as an unused coupon.
         */
        public void setReceiveUseStatus(int receiveUseStatus) {
            this.receiveUseStatus = receiveUseStatus;
        }

        /**
         * A Java boolean defaults to false, so a newly built item reports collapsed until
         * setFlag(true) is called.
         */
        public boolean isFlag() {
            return flag;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }
    }
}
