/*
 * Stores boolean flags in their own private SharedPreferences file, fetched through the static
 * application context on each call.
 */
package com.seltano.jkxr.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.seltano.jkxr.application.NewApplication;

/**
 * 首次安装相关标记（SharedPreferences "jkxr_first"），与用户数据分开保存，退出登录（SpUtil.clear）后仍保留。
 */
public class SpIsFirstUtil {

    private static final String FILE_NAME = "jkxr_first";

    /** 首次启动时已申请过权限 */
    public static String pre_first = "pre_first";

    private static SharedPreferences sp() {
        return NewApplication.context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(String key, boolean value) {
        // apply writes to disk in the background; the in-memory value is visible at once.
        sp().edit().putBoolean(key, value).apply();
    }

    /** 没有保存过时返回 false */
    public static boolean getBoolean(String key) {
        return sp().getBoolean(key, false);
    }
}
