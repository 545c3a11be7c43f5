package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

/** Stand-in for the Baidu Map SDK (not served by a registry): only what the app calls. */
public class PoiInfo {

    public String name;
    public String uid;
    public String address;
    public String city;
    public LatLng location;
}
