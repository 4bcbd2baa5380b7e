/*
 * Wraps Android Log, writing at each level under Config.TAG and doing nothing when Config.printLog
 * is false; both are read on every call.
 */
package com.seltano.jkxr.util;

import android.util.Log;

public class FLog {
    public static void d(String msg) {
        if (Config.printLog)
            Log.d(Config.TAG, msg);
    }

    public static void i(String msg) {
        if (Config.printLog)
            Log.i(Config.TAG, msg);
    }

    public static void e(String msg) {
        if (Config.printLog)
            Log.e(Config.TAG, msg);
    }

    public static void v(String msg) {
        if (Config.printLog)
            Log.v(Config.TAG, msg);
    }
    public static void w(String msg) {
        if (Config.printLog)
            Log.w(Config.TAG, msg);
    }

}
