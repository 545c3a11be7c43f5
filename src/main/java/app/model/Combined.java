package app.model;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;
import rx.internal.operators.OnSubscribeFilter;

/**
 * The items of a source that a predicate passes: RxJava's filter under the name the screens use.
 */
public final class Combined<T> implements Observable.OnSubscribe<T> {
    private final OnSubscribeFilter<T> filter;

    public Combined(Observable<T> source, Func1<? super T, Boolean> predicate) {
        this.filter = new OnSubscribeFilter<>(source, predicate);
    }

    @Override
    public final void call(Subscriber<? super T> subscriber) {
        this.filter.call(subscriber);
    }
}
