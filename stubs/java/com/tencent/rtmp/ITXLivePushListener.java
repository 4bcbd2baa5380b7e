/*
 * Stand-in for Tencent LiteAV (com.tencent.rtmp; the SDK's native part runs only on Android ARM
 * devices, so here it is a device stand-in): the listener of a TXLivePusher, given push events
 * (codes, with "EVT_MSG" etc. in the Bundle) and network status reports.
 */
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXLivePushListener {

    void onPushEvent(int event, Bundle param);

    void onNetStatus(Bundle status);
}
