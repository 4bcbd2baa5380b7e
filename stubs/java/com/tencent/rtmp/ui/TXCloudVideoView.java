/*
 * Stand-in for Tencent LiteAV (com.tencent.rtmp.ui; the SDK's native part runs only on Android ARM
 * devices, so here it is a device stand-in): the camera preview view, a FrameLayout usable in XML
 * that shows nothing. The lifecycle calls have nothing to do.
 */
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {

    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }
}
