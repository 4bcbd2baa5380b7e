/*
 * Opens a WeChat mini program through the WeChat open SDK: the constructor builds an IWXAPI for
 * the app id from Config.IDS, and sendReq either shows an install prompt or sends a launch request
 * for MINI_PROGRAM_ID at MINI_PROGRAM_PATH.
 */
package com.seltano.jkxr.util;

import android.content.Context;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 拉起微信小程序（便民服务里的“停车”）
 */
public class WXLaunchMiniUtil {

    /** 小程序原始 id（gh_ 开头），需要申请后填写 */
    public static final String MINI_PROGRAM_ID = "";
    /** 小程序页面路径，空为首页 */
    public static final String MINI_PROGRAM_PATH = "";

    private final Context context;
    private final IWXAPI api;

    public WXLaunchMiniUtil(Context context) {
        this.context = context;
        this.api = WXAPIFactory.createWXAPI(context, Config.IDS.WX_APP_ID);
    }

    /** 发起拉起小程序的请求；没有安装微信时提示 */
    public void sendReq() {
        if (!api.isWXAppInstalled()) {
            FToast.show(context, "请先安装微信");
            return;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = MINI_PROGRAM_ID;
        req.path = MINI_PROGRAM_PATH;
        // Release type, so the published version of the mini program is opened rather than a
        // developer or trial build.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }
}
