/*
 * Response wrapping one DataBean with the identity-check status, name, ID number and rejection
 * remark, all kept as strings. DataBean is Serializable by itself, so it can be handed to other
 * screens without the code and msg wrapper.
 */
package com.seltano.jkxr.bean;

import java.io.Serializable;

/**
 * 实名认证信息查询结果。cardStatus：0通过，1审核中，2驳回，其他为未认证。
 * data以Serializable传给审核中/驳回/实名认证页面。
 */
public class AutonymSelectBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        //认证状态
        private String cardStatus;
        //真实姓名
        private String cardName;
        //身份证号
        private String cardNum;
        //驳回原因
        private String cardRemark;

        public String getCardStatus() {
            return cardStatus;
        }

        public void setCardStatus(String cardStatus) {
            this.cardStatus = cardStatus;
        }

        public String getCardName() {
            return cardName;
        }

        public void setCardName(String cardName) {
            this.cardName = cardName;
        }

        public String getCardNum() {
            return cardNum;
        }

        public void setCardNum(String cardNum) {
            this.cardNum = cardNum;
        }

        public String getCardRemark() {
            return cardRemark;
        }

        public void setCardRemark(String cardRemark) {
            this.cardRemark = cardRemark;
        }
    }
}
