/*
 * Stand-in for JPush/JCore SDK (not served by any registry): the wake-up result receiver the app
 * subclasses; nothing here wakes other apps, so a received broadcast is ignored.
 */
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class WakedResultReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
