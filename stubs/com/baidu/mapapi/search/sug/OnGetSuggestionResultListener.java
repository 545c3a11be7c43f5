package com.baidu.mapapi.search.sug;

/** Stand-in for the Baidu Map SDK (not served by a registry): only what the app calls. */
public interface OnGetSuggestionResultListener {

    void onGetSuggestionResult(SuggestionResult result);
}
