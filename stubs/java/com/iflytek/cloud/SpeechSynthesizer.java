/*
 * Stand-in for iFlytek MSC speech SDK (not served by any registry): text-to-speech. No audio is produced: startSpeaking reports
 * begin, full progress and completion through the listener on the main looper; stopSpeaking
 * before that cancels the pending callbacks. isSpeaking/getSpokenText let a test see what is read.
 */
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class SpeechSynthesizer {

    private static SpeechSynthesizer synthesizer;

    private final HashMap<String, String> params = new HashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean speaking;
    private String spokenText;

    private SpeechSynthesizer() {
    }

    public static synchronized SpeechSynthesizer createSynthesizer(Context context, final InitListener listener) {
        if (synthesizer == null) {
            synthesizer = new SpeechSynthesizer();
        }
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onInit(ErrorCode.SUCCESS);
                }
            });
        }
        return synthesizer;
    }

    public boolean setParameter(String key, String value) {
        if (SpeechConstant.PARAMS.equals(key) && value == null) {
            params.clear();
        } else {
            params.put(key, value);
        }
        return true;
    }

    public int startSpeaking(final String text, final SynthesizerListener listener) {
        handler.removeCallbacksAndMessages(null);
        speaking = true;
        spokenText = text;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onSpeakBegin();
                    int len = text == null ? 0 : text.length();
                    listener.onBufferProgress(100, 0, len, null);
                    listener.onSpeakProgress(100, 0, len);
                }
                speaking = false;
                if (listener != null) {
                    listener.onCompleted(null);
                }
            }
        });
        return ErrorCode.SUCCESS;
    }

    public void stopSpeaking() {
        handler.removeCallbacksAndMessages(null);
        speaking = false;
    }

    public boolean isSpeaking() {
        return speaking;
    }

    /** The text passed to the last startSpeaking; for tests. */
    public String getSpokenText() {
        return spokenText;
    }
}
