/*
 * Stand-in for iFlytek MSC speech SDK (not served by any registry): told the result of creating a recognizer or synthesizer.
 */
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
