/*
 * Stand-in for Baidu map SDK (com.baidu.mapapi, not served by any registry): the map of a MapView.
 * It draws nothing and loads no tiles: it keeps the markers added (getOverlays()), the info window
 * shown (getShownInfoWindow()), the last camera change and padding, and calls its listeners: the
 * loaded callback once its MapView is attached to a window, and the tap listeners when a test calls
 * clickMarker/clickMap/clickMapPoi (a user tap on the real map).
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BaiduMap {

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);

        void onMapPoiClick(MapPoi poi);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final List<Overlay> mOverlays = new ArrayList<>();
    private int mNextId;
    private InfoWindow mInfoWindow;
    private MapStatusUpdate mMapStatus;
    private final int[] mViewPadding = new int[4];
    private boolean mLoaded;
    private OnMapLoadedCallback mOnMapLoadedCallback;
    private OnMapClickListener mOnMapClickListener;
    private OnMarkerClickListener mOnMarkerClickListener;

    BaiduMap() {
    }

    public Overlay addOverlay(MarkerOptions options) {
        Marker marker = new Marker(String.valueOf(mNextId++), options);
        mOverlays.add(marker);
        if (options.infoWindow != null) {
            mInfoWindow = options.infoWindow;
        }
        return marker;
    }

    /** The markers added, in order (the real class has no such call). */
    public List<Overlay> getOverlays() {
        return Collections.unmodifiableList(mOverlays);
    }

    public void showInfoWindow(InfoWindow infoWindow) {
        mInfoWindow = infoWindow;
    }

    /** The info window shown now, or null (the real class has no such call). */
    public InfoWindow getShownInfoWindow() {
        return mInfoWindow;
    }

    public void setMapStatus(MapStatusUpdate update) {
        mMapStatus = update;
    }

    public void setViewPadding(int left, int top, int right, int bottom) {
        mViewPadding[0] = left;
        mViewPadding[1] = top;
        mViewPadding[2] = right;
        mViewPadding[3] = bottom;
    }

    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        mOnMapLoadedCallback = callback;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mOnMapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        mOnMarkerClickListener = listener;
    }

    /** Called by MapView when it is first attached to a window. */
    void onLoaded() {
        if (mLoaded) {
            return;
        }
        mLoaded = true;
        if (mOnMapLoadedCallback != null) {
            mOnMapLoadedCallback.onMapLoaded();
        }
    }

    /** A tap on a marker of this map (the real class has no such call). */
    public boolean clickMarker(Marker marker) {
        return mOnMarkerClickListener != null && mOnMarkerClickListener.onMarkerClick(marker);
    }

    /** A tap on the map where there is no marker (the real class has no such call). */
    public void clickMap(LatLng latLng) {
        if (mOnMapClickListener != null) {
            mOnMapClickListener.onMapClick(latLng);
        }
    }

    /** A tap on a place of the base map (the real class has no such call). */
    public void clickMapPoi(MapPoi poi) {
        if (mOnMapClickListener != null) {
            mOnMapClickListener.onMapPoiClick(poi);
        }
    }
}
