/*
 * Maps the task-center response. The nested DataBean holds the sign-in state and point totals, a
 * signDay list of daily entries, and an earnlist list of point-earning tasks.
 */
package com.seltano.jkxr.bean;

import java.util.List;

/**
 * 任务中心：签到信息和赚积分任务
 */
public class SignTimeBean extends BaseBean {

    /**
     * Null when the response carries no payload.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Sign-in summary plus the two child lists, each of which may be null if omitted.
     */
    public static class DataBean {

        /**
         * Numeric id and a string key sent with the sign-in data. Both are kept as received.
         */
        private int id;
        private String key;
        //签到可得积分
        private int integral;
        /**
         * A running points total, separate from integral, which is the reward for signing in.
         */
        private int integralTotal;
        //连续签到天数
        private int signDayNum;
        //今天是否已签到
        private boolean signBool;
        /**
         * The day entries in the order the server sends them. No sorting happens here.
         */
        private List<SignDayBean> signDay;
        /**
         * Point-earning tasks. The field name keeps the server's lowercase spelling, which the
         * JSON mapping relies on.
         */
        private List<EarnlistBean> earnlist;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public int getIntegral() {
            return integral;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public int getIntegralTotal() {
            return integralTotal;
        }

        public void setIntegralTotal(int integralTotal) {
            this.integralTotal = integralTotal;
        }

        public int getSignDayNum() {
            return signDayNum;
        }

        public void setSignDayNum(int signDayNum) {
            this.signDayNum = signDayNum;
        }

        public boolean isSignBool() {
            return signBool;
        }

        public void setSignBool(boolean signBool) {
            this.signBool = signBool;
        }

        public List<SignDayBean> getSignDay() {
            return signDay;
        }

        public void setSignDay(List<SignDayBean> signDay) {
            this.signDay = signDay;
        }

        public List<EarnlistBean> getEarnlist() {
            return earnlist;
        }

        public void setEarnlist(List<EarnlistBean> earnlist) {
            this.earnlist = earnlist;
        }

        /**
         * One day in the sign-in strip. The flag is a boolean and defaults to false when absent.
         */
        public static class SignDayBean {

            //是否已签到
            private boolean status;
            /**
             * Points for that day. It defaults to 0 if absent.
             */
            private int integral;
            //日期
            private String value;

            public boolean isStatus() {
                return status;
            }

            public void setStatus(boolean status) {
                this.status = status;
            }

            public int getIntegral() {
                return integral;
            }

            public void setIntegral(int integral) {
                this.integral = integral;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }

        /**
         * One point-earning task. Every field is a string, so any numeric value arrives as text.
         */
        public static class EarnlistBean {

            /**
             * Key and imgUrl identify the task and its icon. No lookup happens in this class.
             */
            private String key;
            private String imgUrl;
            /**
             * Value holds the raw text and showValue the text meant for display. The two are
             * separate strings and are not derived from each other.
             */
            private String value;
            private String showValue;
            /**
             * A string describing the task's action, stored as received and never interpreted
             * here.
             */
            private String perform;

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getShowValue() {
                return showValue;
            }

            public void setShowValue(String showValue) {
                this.showValue = showValue;
            }

            public String getPerform() {
                return perform;
            }

            public void setPerform(String perform) {
                this.perform = perform;
            }
        }
    }
}
