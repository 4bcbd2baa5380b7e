/*
 * Adds nothing to JPush's WakedResultReceiver, and all behavior is inherited.
 */
package com.seltano.jkxr.receiver;

import cn.jpush.android.service.WakedResultReceiver;

public class MyWakedResultReceiver extends WakedResultReceiver {
}
