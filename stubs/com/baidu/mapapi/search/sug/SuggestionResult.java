package com.baidu.mapapi.search.sug;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

/** Stand-in for the Baidu Map SDK (not served by a registry): only what the app calls. */
public class SuggestionResult extends SearchResult {

    public static class SuggestionInfo {
        public String key;
        public String city;
        public String district;
        public String uid;
        public LatLng pt;
    }

    private List<SuggestionInfo> allSuggestions;

    public List<SuggestionInfo> getAllSuggestions() {
        return allSuggestions;
    }
}
