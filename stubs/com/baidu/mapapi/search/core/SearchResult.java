package com.baidu.mapapi.search.core;

/** Stand-in for the Baidu Map SDK (not served by a registry): only what the app calls. */
public class SearchResult {

    public enum ERRORNO {
        NO_ERROR, RESULT_NOT_FOUND, NETWORK_ERROR
    }

    public ERRORNO error = ERRORNO.NETWORK_ERROR;
}
