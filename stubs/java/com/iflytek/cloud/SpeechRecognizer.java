/*
 * Stand-in for iFlytek MSC speech SDK (not served by any registry): the dictation engine. No microphone or cloud: what the
 * user "says" is set by a test with setNextResults(json...), the JSON pieces iFlytek would return;
 * RecognizerDialog delivers them. Parameters are only stored; destroy() drops the engine, so the next
 * createRecognizer() makes a new one.
 */
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class SpeechRecognizer {

    private static SpeechRecognizer recognizer;
    private static String[] nextResults;

    private final HashMap<String, String> params = new HashMap<>();

    private SpeechRecognizer() {
    }

    public static synchronized SpeechRecognizer createRecognizer(Context context, final InitListener listener) {
        if (recognizer == null) {
            recognizer = new SpeechRecognizer();
        }
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onInit(ErrorCode.SUCCESS);
                }
            });
        }
        return recognizer;
    }

    /** params == null with key PARAMS clears all parameters, as in the SDK. */
    public boolean setParameter(String key, String value) {
        if (SpeechConstant.PARAMS.equals(key) && value == null) {
            params.clear();
        } else {
            params.put(key, value);
        }
        return true;
    }

    public void cancel() {
    }

    public boolean destroy() {
        synchronized (SpeechRecognizer.class) {
            if (recognizer == this) {
                recognizer = null;
            }
        }
        return true;
    }

    /** Test hook: the result pieces of the next dictation (the last one is delivered with isLast=true). */
    public static synchronized void setNextResults(String... jsonResults) {
        nextResults = jsonResults;
    }

    /** Takes (and clears) the pending result pieces, null if none was set; used by RecognizerDialog. */
    public static synchronized String[] takeNextResults() {
        String[] results = nextResults;
        nextResults = null;
        return results;
    }
}
