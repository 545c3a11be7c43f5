package app.model;

import rx.Observable;
import rx.plugins.RxJavaHooks;

/**
 * The hook every new observable's OnSubscribe goes through (RxJavaHooks.onCreate).
 */
public final class dZw {

    private dZw() {
    }

    public static <T> dWe.u1c3<T> ˊ(Observable.OnSubscribe<T> onSubscribe) {
        Observable.OnSubscribe<T> hooked = RxJavaHooks.onCreate(onSubscribe);
        return hooked instanceof dWe.u1c3 ? (dWe.u1c3<T>) hooked : hooked::call;
    }
}
