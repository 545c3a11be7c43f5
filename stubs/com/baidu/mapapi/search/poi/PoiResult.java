package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

/** Stand-in for the Baidu Map SDK (not served by a registry): only what the app calls. */
public class PoiResult extends SearchResult {

    private List<PoiInfo> allPoi;

    public List<PoiInfo> getAllPoi() {
        return allPoi;
    }
}
