package com.dorviria.xscan.net.http.callback;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/** Stand-in for the face scan SDK's HTTP callback (not served by a registry): turns a JSON answer into the bean and hands it on. */
public class ResultCallback<T> {

    private final Class<T> type;
    private final OnResultCallback<T> callback;

    public ResultCallback(Class<T> type, OnResultCallback<T> callback) {
        this.type = type;
        this.callback = callback;
    }

    public void onResponse(String json) {
        T result;
        try {
            result = new Gson().fromJson(json, type);
        } catch (JsonParseException e) {
            onError(-1, String.valueOf(e.getMessage()));
            return;
        }
        if (callback != null) {
            callback.onSuccess(result);
        }
    }

    public void onError(int code, String message) {
        if (callback != null) {
            callback.onError(code, message);
        }
    }
}
