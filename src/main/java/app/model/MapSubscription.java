package app.model;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;
import rx.internal.operators.OnSubscribeMap;

/**
 * The source of a mapped stream: subscribing to it subscribes to the source and hands on each
 * value through the mapper.
 */
public final class MapSubscription<T, R> implements Observable.OnSubscribe<R> {

    private final OnSubscribeMap<T, R> map;

    public MapSubscription(Observable<T> source, Func1<? super T, ? extends R> mapper) {
        this.map = new OnSubscribeMap<>(source, mapper);
    }

    @Override
    public final void call(Subscriber<? super R> subscriber) {
        map.call(subscriber);
    }
}
