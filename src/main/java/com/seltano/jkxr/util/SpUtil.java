/*
 * Wraps one private SharedPreferences file, fetched on every call through the static application
 * context. Each write uses apply, so it returns before the disk write finishes.
 */
package com.seltano.jkxr.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.seltano.jkxr.application.NewApplication;

/**
 * 用户数据存储（SharedPreferences "jkxr_user"）：登录信息、推送开关、字号、搜索历史等。
 * 退出登录时 clear() 整个文件；首次安装标记另存于 SpIsFirstUtil，不受影响。
 * 除 boolean 外的值（数字等）一律按文本保存，调用方只用 getString / getBoolean 读取。
 */
public class SpUtil {

    private static final String FILE_NAME = "jkxr_user";

    /** 搜索历史（LinkedHashSet<String> 的 JSON） */
    public static String historyList = "historyList";

    private static SharedPreferences sp() {
        return NewApplication.context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static void put(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    /**
     * 其他类型：Boolean 按 boolean 存，null 删除该键，其余按 toString() 存为文本
     */
    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = sp().edit();
        if (value == null) {
            // A null value removes the key, so getString then returns "".
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            // Other objects are stored as text: Integer 3 becomes "3" and must be read back with
            // getString.
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    /** 没有保存过时返回 "" */
    public static String getString(String key) {
        // A value stored as a boolean under this key would make getString throw
        // ClassCastException.
        return sp().getString(key, "");
    }

    /** 没有保存过时返回 false */
    public static boolean getBoolean(String key) {
        return sp().getBoolean(key, false);
    }

    /** 清空用户数据（退出登录、token 失效、注销） */
    public static void clear() {
        // Removes every key in this file only.
        sp().edit().clear().apply();
    }
}
