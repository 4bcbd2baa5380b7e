/*
 * Formats epoch milliseconds with the given DateFormat, in that format's time zone.
 */
package com.seltano.jkxr.util;

import java.text.DateFormat;
import java.util.Date;

/**
 * 时间格式化
 */
public class TimeUtli {

    /** 毫秒数按给定格式转成字符串，如 mm:ss */
    public static String millis2String(long millis, DateFormat format) {
        return format.format(new Date(millis));
    }
}
