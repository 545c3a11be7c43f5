package app.model;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;
import rx.internal.operators.OnSubscribeMap;

/**
 * The OnSubscribe of a mapped observable of the credit score page: each value of the source goes
 * through the mapper (RxJava's OnSubscribeMap).
 */
public final class CreditScoreMapOnSubscribe<T, R> implements Observable.OnSubscribe<R> {

    private final OnSubscribeMap<T, R> map;

    public CreditScoreMapOnSubscribe(Observable<T> source, Func1<? super T, ? extends R> mapper) {
        this.map = new OnSubscribeMap<>(source, mapper);
    }

    @Override
    public void call(Subscriber<? super R> subscriber) {
        map.call(subscriber);
    }
}
