/*
 * Stand-in for iFlytek MSC speech SDK (not served by any registry): one piece of a dictation result, the JSON text iFlytek returns
 * ({"sn":1,"ls":true,"ws":[{"cw":[{"w":"..."}]}]}).
 */
package com.iflytek.cloud;

public class RecognizerResult {

    private final String resultString;

    public RecognizerResult(String resultString) {
        this.resultString = resultString;
    }

    public String getResultString() {
        return resultString;
    }
}
