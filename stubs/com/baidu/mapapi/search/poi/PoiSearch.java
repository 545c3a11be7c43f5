package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.Dispatch;

/**
 * Stand-in for the Baidu Map SDK search service (not served by a registry). The service lives on
 * Baidu's servers, which cannot be reached here: every request is answered, on the main thread,
 * with a result whose error is NETWORK_ERROR and which holds nothing.
 */
public class PoiSearch {

    private OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchInBound(PoiBoundSearchOption option) {
        return answer();
    }

    public boolean searchInCity(PoiCitySearchOption option) {
        return answer();
    }

    private boolean answer() {
        final OnGetPoiSearchResultListener l = listener;
        if (l != null) {
            Dispatch.post(() -> l.onGetPoiResult(new PoiResult()));
        }
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
