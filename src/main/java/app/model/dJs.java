package app.model;

import rx.Observable;

/**
 * An observable that subscribes to its source once and replays every value to each later
 * subscriber (RxJava's cache with an initial capacity).
 */
public final class dJs<T> extends dIG<T> {

    private dJs(Observable<T> cached) {
        super(cached::unsafeSubscribe);
    }

    public static <T> dJs<T> ˎ(Observable<T> source, int capacity) {
        return new dJs<>(source.cacheWithInitialCapacity(capacity));
    }
}
