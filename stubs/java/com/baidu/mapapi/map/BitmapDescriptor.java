/*
 * Stand-in for Baidu map SDK (com.baidu.mapapi, not served by any registry): a marker icon. Nothing
 * is drawn, so it only keeps the drawable resource it was made from.
 */
package com.baidu.mapapi.map;

public class BitmapDescriptor {

    private final int resourceId;
    private boolean recycled;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    public void recycle() {
        recycled = true;
    }
}
