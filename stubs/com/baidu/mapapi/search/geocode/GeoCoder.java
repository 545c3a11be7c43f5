package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.Dispatch;

/**
 * Stand-in for the Baidu Map SDK search service (not served by a registry). The service lives on
 * Baidu's servers, which cannot be reached here: every request is answered, on the main thread,
 * with a result whose error is NETWORK_ERROR and which holds nothing.
 */
public class GeoCoder {

    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        final OnGetGeoCoderResultListener l = listener;
        if (l != null) {
            Dispatch.post(() -> l.onGetReverseGeoCodeResult(new ReverseGeoCodeResult()));
        }
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
