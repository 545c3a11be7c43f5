package app.model;

import rx.Observable;

/**
 * An observable that subscribes to its source once and replays every value to each later
 * subscriber (RxJava's cache with an initial capacity).
 */
public final class CreditScoreCachedObservable<T> extends dIG<T> {

    private CreditScoreCachedObservable(Observable<T> cached) {
        super(cached::unsafeSubscribe);
    }

    public static <T> CreditScoreCachedObservable<T> ˎ(Observable<T> source, int capacity) {
        return new CreditScoreCachedObservable<>(source.cacheWithInitialCapacity(capacity));
    }
}
