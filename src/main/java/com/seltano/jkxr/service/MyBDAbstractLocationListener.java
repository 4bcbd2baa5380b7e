/*
 * Receives Baidu location results and passes a result to the MyLocationListener callback only when
 * it is a GPS, network or offline fix that includes a city. Any other result type is logged with
 * its locType and dropped.
 */
package com.seltano.jkxr.service;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.seltano.jkxr.util.FLog;

/**
 * 定位结果监听：定位成功（GPS / 网络 / 离线定位）且有城市信息时回调 SuccessAddress
 */
public class MyBDAbstractLocationListener extends BDAbstractLocationListener {

    private MyLocationListener myLocationListener;

    /** 设置定位成功的回调 */
    public void getLocationListener(MyLocationListener listener) {
        this.myLocationListener = listener;
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        if (location == null) {
            return;
        }
        int type = location.getLocType();
        // Any locType other than these three is treated as a failure, logged and discarded.
        if (type != BDLocation.TypeGpsLocation && type != BDLocation.TypeNetWorkLocation
                && type != BDLocation.TypeOffLineLocation) {
            FLog.e("定位失败，locType=" + type);
            return;
        }
        // A fix without a city is dropped even when its coordinates are valid.
        if (location.getCity() == null) {
            FLog.e("定位结果没有城市信息");
            return;
        }
        // If no callback has been set, successful results are silently discarded.
        if (myLocationListener != null) {
            myLocationListener.SuccessAddress(location);
        }
    }

    public interface MyLocationListener {
        void SuccessAddress(BDLocation location);
    }
}
