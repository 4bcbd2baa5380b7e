/*
 * Stand-in for JCore SDK (not served by any registry): the privacy authorisation switch; records
 * whether the user allowed JPush to collect data.
 */
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {

    private static boolean auth;

    public static void setAuth(Context context, boolean isAuth) {
        auth = isAuth;
    }

    /** The value last passed to setAuth (false until then). */
    public static boolean getAuth(Context context) {
        return auth;
    }
}
