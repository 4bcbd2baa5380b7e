/*
 * Maps the phone-registration check response. The answer sits in the nested int isTrue.
 */
package com.seltano.jkxr.bean;

/**
 * 手机号是否已注册
 */
public class IsRegisterBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        //0未注册，1已注册
        private int isTrue;

        /**
         * Returns an int flag rather than a boolean, so callers compare it against 1 instead of
         * testing truth. It is 0 when the field is absent.
         */
        public int getIsTrue() {
            return isTrue;
        }

        public void setIsTrue(int isTrue) {
            this.isTrue = isTrue;
        }
    }
}
