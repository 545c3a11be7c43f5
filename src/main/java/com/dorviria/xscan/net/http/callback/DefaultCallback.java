/*
 * No-op callback: handlers ignore their input, parseResponse always returns null, and all are
 * final.
 */
package com.dorviria.xscan.net.http.callback;

import okhttp3.Response;
import okhttp3.Call;

public class DefaultCallback<T> extends AbstractCallback<T> {

    @Override
    public final void onSuccess(T t) {

    }

    @Override
    public final void onFailure(Call httpError, Exception e) {

    }

    @Override
    public final T parseResponse(Response response) {
        return null;
    }
}
