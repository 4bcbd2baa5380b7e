/*
 * Stand-in for Baidu map SDK (com.baidu.mapapi, not served by any registry): the map view, a
 * FrameLayout usable in XML that shows nothing. getMap() gives its BaiduMap, which reports "loaded"
 * when this view is first attached to a window. The lifecycle calls have nothing to do.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {

    private final BaiduMap mMap = new BaiduMap();

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaiduMap getMap() {
        return mMap;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mMap.onLoaded();
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }
}
