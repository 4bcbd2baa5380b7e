/*
 * Holds the fixed status codes and failure message that request callbacks report.
 */
package com.seltano.jkxr.httpModule.request;

/**
 * 请求状态码及描述
 */

public class NetCode {
    public static final int STATE_OK = 200;
    public static final int STATE_ERROR = 500;
    public static final String RESUQST_FAILED = "请求失败";
}
