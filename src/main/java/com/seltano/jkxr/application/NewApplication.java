/*
 * Startup setup for the whole process. It keeps the application context and a single
 * LocationService in static fields, and initializes OkGo. JPush is set up only when the
 * SpIsFirstUtil flag "is_first_install" is true, and its collection authorization follows the
 * "jpush" preference in SpUtil.
 */
package com.seltano.jkxr.application;

import android.app.Application;
import android.content.Context;

import com.lzy.okgo.OkGo;
import com.seltano.jkxr.service.LocationService;
import com.seltano.jkxr.util.SpIsFirstUtil;
import com.seltano.jkxr.util.SpUtil;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

public class NewApplication extends Application {
    public static Context context;
    /** 定位服务，全局一个 */
    public static LocationService locationService;

    @Override
    public void onCreate() {
        super.onCreate();
        // The application context, not an Activity, so the static field outlives every screen
        // without holding one.
        context = getApplicationContext();
        OkGo.init(this);
        locationService = new LocationService(getApplicationContext());
        //用户已同意隐私政策（LaunchActivity）：按设置里的推送开关初始化极光推送
        if (SpIsFirstUtil.getBoolean("is_first_install")) {
            // Authorization is set before JPushInterface.init, so the stored switch already
            // applies when push starts.
            JCollectionAuth.setAuth(this, SpUtil.getBoolean("jpush"));
            JPushInterface.init(this);
        }
    }
}
