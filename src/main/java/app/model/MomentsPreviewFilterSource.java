package app.model;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;
import rx.internal.operators.OnSubscribeFilter;

/**
 * The OnSubscribe of a filtered cbT: only the values that the predicate accepts pass.
 */
public class MomentsPreviewFilterSource<T> implements Observable.OnSubscribe<T> {

    private final OnSubscribeFilter<T> filter;

    public MomentsPreviewFilterSource(Observable<T> source, Func1<? super T, Boolean> predicate) {
        this.filter = new OnSubscribeFilter<T>(source, predicate);
    }

    @Override
    public final void call(Subscriber<? super T> subscriber) {
        filter.call(subscriber);
    }
}
