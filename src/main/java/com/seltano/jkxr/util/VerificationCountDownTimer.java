/*
 * A CountDownTimer subclass whose tick and finish hooks do nothing. It records in static fields
 * when a first run began, so other code can read that time.
 */
package com.seltano.jkxr.util;

import android.os.CountDownTimer;

public class VerificationCountDownTimer extends CountDownTimer {
    public static boolean FLAG_FIRST_IN = true;

    public static long curMillis = 0;

    public VerificationCountDownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    /**
     * Only a first run resets curMillis.
     */
    public void timerStart(boolean isFirstIn) {
        if (isFirstIn) {
            curMillis = System.currentTimeMillis();
        }
        FLAG_FIRST_IN = false;
        start();
    }

    @Override
    public void onTick(long l) {
    }

    @Override
    public void onFinish() {
    }
}
