/*
 * Holds global switches read elsewhere. FLog checks printLog and logs under TAG on every call, so
 * changing either at runtime applies at once. isDebug is read by Constant.URL.FileServer's static
 * initializer, which runs once, so a change made after that class loads does not alter its path.
 */
package com.seltano.jkxr.util;

public class Config {
    //在部署到服务器前请改为0
    public static int isDebug = 0;
    //接口测试修改 true   接口正式修改 false
    public static boolean printBug = true;
    public static final int INITIAL_DELAY_MILLIS = 200;
    public static boolean printLog = true;
    public static boolean uploadBug = false;
    public static String TAG = "jiaokou";
    /**
     * 支付宝帐户登录授权
     */
    public static class Alipay {
        //合作者身份ID
        public static final String PARTNER = "";
        //收款支付宝账户
        public static final String SELLER = "";
    }

    /**
     * 第三方登录验证KEY
     */
    public static class IDS {
        // 以下信息需要您申请
        // 获取QQ accessToken, openId的时候做验证
        public static final String QQ_APP_ID = "";
        public static final String QQ_APP_KEY = "";
        public static final String WX_APP_ID = "";
        public static final String WEIBO_APP_KEY = "";
    }

    /**
     * 微信支付账户ID
     */
    public static class WXpay {
        public static final String PARTNER_ID = "";
    }
}
