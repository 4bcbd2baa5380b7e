/*
 * Stand-in for Baidu location SDK (not served by any registry): receives location fixes from a LocationClient.
 */
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
