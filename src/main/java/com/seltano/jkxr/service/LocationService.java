/*
 * Wraps one Baidu LocationClient for the app. A page registers a listener, optionally sets
 * options, calls start and later unregisters and stops. The client is created in the constructor
 * with a default option built once and cached in mOption. start and stop share objLock and check
 * isStarted, so repeated calls do nothing.
 */
package com.seltano.jkxr.service;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * 百度定位服务，全局一个（NewApplication.locationService）：页面注册监听、设置参数后 start，离开时注销并 stop
 */
public class LocationService {

    private final Object objLock = new Object();
    private LocationClient client;
    private LocationClientOption mOption;

    public LocationService(Context locationContext) {
        synchronized (objLock) {
            if (client == null) {
                // The client starts with the default option, so callers that never call
                // setLocationOption get one high-accuracy fix with address.
                client = new LocationClient(locationContext);
                client.setLocOption(getDefaultLocationClientOption());
            }
        }
    }

    /** 注册定位监听 */
    public boolean registerListener(BDAbstractLocationListener listener) {
        // A null listener is rejected with false instead of being passed to the client.
        if (listener == null) {
            return false;
        }
        client.registerLocationListener(listener);
        return true;
    }

    public void unregisterListener(BDAbstractLocationListener listener) {
        if (listener != null) {
            client.unRegisterLocationListener(listener);
        }
    }

    /** 设置定位参数（正在定位时先停止） */
    public boolean setLocationOption(LocationClientOption option) {
        if (option == null) {
            return false;
        }
        // A running client is stopped before the option changes and is not restarted here, so
        // callers must call start again.
        if (client.isStarted()) {
            client.stop();
        }
        client.setLocOption(option);
        return true;
    }

    /** 默认参数：高精度、百度经纬度坐标、只定位一次、需要地址（省市） */
    public LocationClientOption getDefaultLocationClientOption() {
        // Built on first use and then cached, so every call returns the same object, and changes
        // made to it alter the default.
        if (mOption == null) {
            mOption = new LocationClientOption();
            mOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            mOption.setCoorType("bd09ll");
            // A scan span of 0 means a single location request instead of periodic updates.
            mOption.setScanSpan(0);
            mOption.setIsNeedAddress(true);
        }
        return mOption;
    }

    public void start() {
        synchronized (objLock) {
            // The isStarted check keeps a second start from reaching a client that is already
            // running.
            if (client != null && !client.isStarted()) {
                client.start();
            }
        }
    }

    public void stop() {
        synchronized (objLock) {
            if (client != null && client.isStarted()) {
                client.stop();
            }
        }
    }
}
