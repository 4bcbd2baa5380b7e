/*
 * Stand-in for Baidu map SDK (com.baidu.mapapi, not served by any registry): a place of the base
 * map that was tapped (see BaiduMap.clickMapPoi).
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapPoi {

    private final String name;
    private final LatLng position;

    public MapPoi(String name, LatLng position) {
        this.name = name;
        this.position = position;
    }

    public String getName() {
        return name;
    }

    public LatLng getPosition() {
        return position;
    }
}
