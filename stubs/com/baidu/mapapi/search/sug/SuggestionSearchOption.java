package com.baidu.mapapi.search.sug;

/** Stand-in for the Baidu Map SDK (not served by a registry): only what the app calls. */
public class SuggestionSearchOption {

    String city;
    String keyword;

    public SuggestionSearchOption city(String city) {
        this.city = city;
        return this;
    }

    public SuggestionSearchOption keyword(String keyword) {
        this.keyword = keyword;
        return this;
    }
}
