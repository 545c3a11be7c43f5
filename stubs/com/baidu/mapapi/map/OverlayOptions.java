package com.baidu.mapapi.map;

/** Stand-in for the Baidu Map SDK (not served by a registry): a plain map that keeps its state and overlays, for the app code to run; it draws nothing. */
public abstract class OverlayOptions {

    abstract Overlay createOverlay(BaiduMap map);
}
