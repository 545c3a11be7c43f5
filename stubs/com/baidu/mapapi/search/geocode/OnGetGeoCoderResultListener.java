package com.baidu.mapapi.search.geocode;

/** Stand-in for the Baidu Map SDK (not served by a registry): only what the app calls. */
public interface OnGetGeoCoderResultListener {

    void onGetGeoCodeResult(GeoCodeResult result);

    void onGetReverseGeoCodeResult(ReverseGeoCodeResult result);
}
