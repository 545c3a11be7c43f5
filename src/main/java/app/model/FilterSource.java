package app.model;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;
import rx.internal.operators.OnSubscribeFilter;

/**
 * The source of an observable that passes on only the values of another that the predicate
 * accepts (RxJava's OnSubscribeFilter).
 */
public final class FilterSource<T> implements Observable.OnSubscribe<T> {

    private final OnSubscribeFilter<T> filter;

    public FilterSource(Observable<T> source, Func1<? super T, Boolean> predicate) {
        this.filter = new OnSubscribeFilter<>(source, predicate);
    }

    @Override
    public final void call(Subscriber<? super T> subscriber) {
        filter.call(subscriber);
    }
}
