/*
 * Holds the sendSms response, adding a data object whose only field is the secret string.
 */
package com.seltano.jkxr.util;

import com.seltano.jkxr.bean.BaseBean;

/**
 * 发送短信验证码（user/sendSms）的返回：data.secret 在校验验证码时随验证码一起提交
 */
public class SMSBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A nested static class, so it can be created without an SMSBean instance.
     */
    public static class DataBean {
        private String secret;

        public String getSecret() {
            return secret;
        }

        public void setSecret(String secret) {
            this.secret = secret;
        }
    }
}
