package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

/** Stand-in for the Baidu Map SDK (not served by a registry): a plain map that keeps its state and overlays, for the app code to run; it draws nothing. */
public class Marker extends Overlay {

    LatLng position;
    BitmapDescriptor icon;
    Bundle extraInfo;

    public final LatLng getPosition() {
        return position;
    }

    public final Bundle getExtraInfo() {
        return extraInfo;
    }
}
