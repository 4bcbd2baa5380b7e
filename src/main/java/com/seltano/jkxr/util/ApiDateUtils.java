/*
 * Supplies the current wall-clock time in milliseconds since the Unix epoch.
 */
package com.seltano.jkxr.util;

/**
 * 接口用的时间工具
 */
public class ApiDateUtils {

    /** 当前时间（毫秒），收看时长统计的开始/结束时间 */
    public static long getMillis() {
        return System.currentTimeMillis();
    }
}
