/*
 * Holds a failed request's numeric code and message; both stay 0 and null until set, and toString
 * prints them as ErrorInfo{errorCode=..., errorMessage='...'}.
 */
package com.seltano.jkxr.httpModule.response;

/**
 * 请求失败的信息
 */
public class ErrorInfo {
    private int errorCode;
    private String errorMessage;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    @Override
    public String toString() {
        return "ErrorInfo{errorCode=" + errorCode + ", errorMessage='" + errorMessage + "'}";
    }
}
