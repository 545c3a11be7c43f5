package app.model;

import rx.Observable;
import rx.plugins.RxJavaHooks;

/**
 * Hands a stream's subscribe function through RxJava's creation hooks before it is made.
 */
public final class Streams {
    private Streams() {
    }

    public static <T> Observable.OnSubscribe<T> wrap(Observable.OnSubscribe<T> onSubscribe) {
        return RxJavaHooks.onCreate(onSubscribe);
    }
}
