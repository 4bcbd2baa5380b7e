/*
 * Stand-in for Baidu location SDK (not served by any registry): the positioning client. It never finds a fix by itself:
 * a test calls LocationClient.setLocation(fix), which is delivered at once to the listeners of every
 * started client, and again to each client after it starts, on the main thread as the service reports
 * (null clears it: no fix).
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    private static final List<LocationClient> STARTED = new ArrayList<>();
    private static BDLocation location;

    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option;
    private boolean started;

    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        synchronized (STARTED) {
            STARTED.add(this);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (started && location != null) {
                    deliver(location);
                }
            }
        });
    }

    public void stop() {
        started = false;
        synchronized (STARTED) {
            STARTED.remove(this);
        }
    }

    private void deliver(BDLocation fix) {
        for (BDAbstractLocationListener l : new ArrayList<>(listeners)) {
            l.onReceiveLocation(fix);
        }
    }

    /** Test hook: the device's current fix (null: none). Delivered now to all started clients. */
    public static void setLocation(BDLocation fix) {
        location = fix;
        if (fix == null) {
            return;
        }
        List<LocationClient> clients;
        synchronized (STARTED) {
            clients = new ArrayList<>(STARTED);
        }
        for (LocationClient client : clients) {
            client.deliver(fix);
        }
    }
}
