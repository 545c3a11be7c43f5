package com.p1.mobile.putong.live.broadcast.pages;

import rx.Observable;
import rx.functions.Func0;

/**
 * Hands a screen's binding the request to subscribe, each time it subscribes.
 */
public final class RequestWrapper<T> implements Func0<Observable<T>> {
    private final Observable<T> request;

    public RequestWrapper(Observable<T> request) {
        this.request = request;
    }

    @Override
    public final Observable<T> call() {
        return this.request;
    }
}
