package app.model;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;
import rx.internal.operators.OnSubscribeFilter;

/**
 * The app's name for a filtering OnSubscribe: it hands on the values of source that predicate lets
 * through (RxJava's OnSubscribeFilter does the work).
 */
public final class fOJ<T> implements Observable.OnSubscribe<T> {

    private final OnSubscribeFilter<T> filter;

    public fOJ(Observable<T> source, Func1<? super T, Boolean> predicate) {
        this.filter = new OnSubscribeFilter<>(source, predicate);
    }

    @Override
    public void call(Subscriber<? super T> subscriber) {
        filter.call(subscriber);
    }
}
