package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

/** Stand-in for the Baidu Map SDK (not served by a registry): only what the app calls. */
public class PoiIndoorResult extends SearchResult {
}
