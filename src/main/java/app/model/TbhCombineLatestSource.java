package app.model;

import rx.Observable;
import rx.Subscriber;
import rx.functions.FuncN;
import rx.internal.operators.OnSubscribeCombineLatest;

/** Combines the latest values of the sources whenever one of them sends (RxJava's combineLatest). */
public final class TbhCombineLatestSource<T, R> implements Observable.OnSubscribe<R> {

    private final OnSubscribeCombineLatest<T, R> combine;

    public TbhCombineLatestSource(Iterable<? extends Observable<? extends T>> sources, FuncN<? extends R> combiner) {
        this.combine = new OnSubscribeCombineLatest<>(sources, combiner);
    }

    @Override
    public void call(Subscriber<? super R> subscriber) {
        combine.call(subscriber);
    }
}
