package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/** Stand-in for the Baidu Map SDK (not served by a registry): a plain map that keeps its state and overlays, for the app code to run; it draws nothing. */
public class MapStatusUpdate {

    private final LatLng target;
    private final float zoom;
    private final android.graphics.Point targetScreen;

    MapStatusUpdate(LatLng target, float zoom, android.graphics.Point targetScreen) {
        this.target = target;
        this.zoom = zoom;
        this.targetScreen = targetScreen;
    }

    final MapStatus apply(MapStatus status) {
        return new MapStatus(target != null ? target : status.target, Float.isNaN(zoom) ? status.zoom : zoom,
                targetScreen != null ? targetScreen : status.targetScreen);
    }
}
