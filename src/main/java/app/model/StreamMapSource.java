package app.model;

import rx.Observable;
import rx.Subscriber;
import rx.internal.operators.OnSubscribeMap;

/**
 * The source of a mapped stream: each item of the source goes through the mapper, as
 * Observable.map does. RxJava's own OnSubscribeMap does the work.
 */
public final class StreamMapSource<T, R> implements Observable.OnSubscribe<R> {
    private final OnSubscribeMap<T, R> source;

    public StreamMapSource(Observable<T> source, rx.functions.Func1<? super T, ? extends R> mapper) {
        this.source = new OnSubscribeMap<>(source, mapper);
    }

    @Override
    public final void call(Subscriber<? super R> subscriber) {
        source.call(subscriber);
    }
}
