/*
 * Stand-in for Baidu map SDK (com.baidu.mapapi, not served by any registry): a marker on a
 * BaiduMap, made by BaiduMap.addOverlay(MarkerOptions). Its id is unique on the map.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class Marker extends Overlay {

    private final String id;
    private final LatLng position;
    private float scale;

    Marker(String id, MarkerOptions options) {
        this.id = id;
        this.position = options.position;
        this.scale = options.scaleX;
    }

    public String getId() {
        return id;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public float getScale() {
        return scale;
    }
}
