package app.model;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;
import rx.internal.operators.OnSubscribeMap;

/**
 * The OnSubscribe of a mapped cbT: each value of the source goes through the function.
 */
public final class MomentsPreviewMapSource<T, R> implements Observable.OnSubscribe<R> {

    private final OnSubscribeMap<T, R> map;

    public MomentsPreviewMapSource(Observable<T> source, Func1<? super T, ? extends R> func) {
        this.map = new OnSubscribeMap<T, R>(source, func);
    }

    @Override
    public final void call(Subscriber<? super R> subscriber) {
        map.call(subscriber);
    }
}
