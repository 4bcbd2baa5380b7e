/*
 * Stand-in for Baidu map SDK (com.baidu.mapapi, not served by any registry): something added to a
 * BaiduMap (here only markers).
 */
package com.baidu.mapapi.map;

public abstract class Overlay {
}
