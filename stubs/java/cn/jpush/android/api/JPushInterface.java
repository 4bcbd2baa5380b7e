/*
 * Stand-in for JPush SDK (not served by any registry): no push server; init / setAlias / deleteAlias
 * only record the state here and return. The intent action and extra names are the SDK's, so a test
 * can send MyPushReceiver the broadcasts JPush would.
 */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";

    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_CONTENT_TYPE = "cn.jpush.android.CONTENT_TYPE";
    public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    private static boolean debugMode;
    private static boolean initialized;
    private static String alias;
    private static int lastSequence;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        initialized = true;
    }

    public static void setAlias(Context context, int sequence, String newAlias) {
        lastSequence = sequence;
        alias = newAlias;
    }

    public static void deleteAlias(Context context, int sequence) {
        lastSequence = sequence;
        alias = null;
    }

    // ---- recorded state, for tests ----

    public static boolean isInitialized() {
        return initialized;
    }

    public static boolean isDebugMode() {
        return debugMode;
    }

    /** The alias last set by setAlias (null after deleteAlias or if never set). */
    public static String currentAlias() {
        return alias;
    }

    public static int lastSequence() {
        return lastSequence;
    }
}
