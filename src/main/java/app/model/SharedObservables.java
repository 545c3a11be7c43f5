package app.model;

import rx.Observable;

/**
 * One run of a stream shared by all its subscribers: it starts with the first, stops after the
 * last leaves, and hands a late subscriber the last bufferSize items.
 */
final class SharedObservables {

    private SharedObservables() {
    }

    static <T> Observable<T> share(Observable<T> source, int bufferSize) {
        return source.replay(bufferSize).refCount();
    }
}
