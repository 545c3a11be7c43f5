package app.model;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;
import rx.internal.operators.OnSubscribeFilter;

/**
 * The OnSubscribe of a filtered observable: only the values the predicate accepts pass.
 */
public final class dWY<T> implements Observable.OnSubscribe<T> {

    private final OnSubscribeFilter<T> filter;

    public dWY(Observable<T> source, Func1<? super T, Boolean> predicate) {
        this.filter = new OnSubscribeFilter<>(source, predicate);
    }

    @Override
    public void call(Subscriber<? super T> subscriber) {
        filter.call(subscriber);
    }
}
