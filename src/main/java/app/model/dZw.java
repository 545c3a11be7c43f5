package app.model;

import rx.Observable;
import rx.plugins.RxJavaHooks;

/**
 * The hook every new observable's OnSubscribe goes through (RxJavaHooks.onCreate).
 */
public final class dZw {

    private dZw() {
    }

    public static <T> Observable.OnSubscribe<T> ˊ(Observable.OnSubscribe<T> onSubscribe) {
        return RxJavaHooks.onCreate(onSubscribe);
    }
}
