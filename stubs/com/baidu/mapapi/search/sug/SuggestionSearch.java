package com.baidu.mapapi.search.sug;

import com.baidu.mapapi.search.core.Dispatch;

/**
 * Stand-in for the Baidu Map SDK search service (not served by a registry). The service lives on
 * Baidu's servers, which cannot be reached here: every request is answered, on the main thread,
 * with a result whose error is NETWORK_ERROR and which holds nothing.
 */
public class SuggestionSearch {

    private OnGetSuggestionResultListener listener;

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        this.listener = listener;
    }

    public boolean requestSuggestion(SuggestionSearchOption option) {
        final OnGetSuggestionResultListener l = listener;
        if (l != null) {
            Dispatch.post(() -> l.onGetSuggestionResult(new SuggestionResult()));
        }
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
