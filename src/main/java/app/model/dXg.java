package app.model;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;
import rx.internal.operators.OnSubscribeMap;

/**
 * The OnSubscribe of a mapped observable: each value of the source goes through the mapper.
 */
public final class dXg<T, R> implements Observable.OnSubscribe<R> {

    private final OnSubscribeMap<T, R> map;

    public dXg(Observable<T> source, Func1<? super T, ? extends R> mapper) {
        this.map = new OnSubscribeMap<>(source, mapper);
    }

    @Override
    public void call(Subscriber<? super R> subscriber) {
        map.call(subscriber);
    }
}
