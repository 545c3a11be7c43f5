package com.dorviria.xscan.net.http.callback;

import l.fGD;
import l.fGk;

public abstract class AbstractCallback<T> {

    public abstract void onSuccess(T t);

    public abstract void onFailure(fGk httpError, Exception e);

    public abstract T parseResponse(fGD response);

    /**
     * A null response counts as not OK; otherwise the response's own check decides.
     */
    public static boolean isResponseOk(fGD response) {
        return response != null && response.ˏ();
    }
}
