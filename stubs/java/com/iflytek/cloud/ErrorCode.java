/*
 * Stand-in for iFlytek MSC speech SDK (not served by any registry): error codes used by the app.
 */
package com.iflytek.cloud;

public class ErrorCode {
    public static final int SUCCESS = 0;
    /** No speech was heard ("您好像没有说话哦"). */
    public static final int MSP_ERROR_NO_DATA = 10118;
}
