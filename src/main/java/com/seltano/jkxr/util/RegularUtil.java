/*
 * Masks phone numbers and checks password format with regular expressions.
 */
package com.seltano.jkxr.util;

import android.text.TextUtils;

/**
 * 正则校验
 */
public class RegularUtil {

    /** 手机号中间四位打码：13812345678 -> 138****5678 */
    public static String phoneNoHide(String phone) {
        // Null, empty, or shorter than 11 characters are returned unchanged.
        if (TextUtils.isEmpty(phone) || phone.length() < 11) {
            return phone;
        }
        return phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }

    /** 是否是合格的密码：6-18 位，不含空白字符（与注册页的长度要求一致） */
    public static boolean isPassword(String password) {
        // Any non-whitespace character counts, so symbols are allowed.
        return password != null && password.matches("^\\S{6,18}$");
    }
}
