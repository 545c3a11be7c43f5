package com.dorviria.xscan.net.http.callback;

/** Stand-in for the face scan SDK (not served by a registry): hears the answer to a request. */
public interface OnResultCallback<T> {
    void onSuccess(T result);

    void onError(int code, String message);
}
