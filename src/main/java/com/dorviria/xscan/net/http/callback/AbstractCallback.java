/*
 * Base for typed HTTP callbacks over OkHttp: subclasses parse a Response into T and handle success
 * or failure.
 */
package com.dorviria.xscan.net.http.callback;

import okhttp3.Response;
import okhttp3.Call;

public abstract class AbstractCallback<T> {

    public abstract void onSuccess(T t);

    public abstract void onFailure(Call httpError, Exception e);

    public abstract T parseResponse(Response response);

    /**
     * A null response counts as not OK; otherwise OkHttp reports success for status codes 200
     * through 299.
     */
    public static boolean isResponseOk(Response response) {
        return response != null && response.isSuccessful();
    }
}
