/*
 * Stand-in for JPush SDK (not served by any registry): its log helper, writing to android.util.Log.
 */
package cn.jpush.android.helper;

import android.util.Log;

public class Logger {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
