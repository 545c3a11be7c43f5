package app.model;

import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;
import rx.functions.Func1;
import rx.internal.operators.OnSubscribeMap;
import rx.internal.operators.OperatorSubscribeOn;

/**
 * The OnSubscribe of a derived dDN: with a function, each value of the source mapped through it;
 * with a scheduler, the source subscribed to on that scheduler.
 */
public final class PickerMapOnSubscribe<T, R> implements Observable.OnSubscribe<R> {

    private final Observable.OnSubscribe<R> delegate;

    public PickerMapOnSubscribe(Observable<T> source, Func1<? super T, ? extends R> mapper) {
        this.delegate = new OnSubscribeMap<T, R>(source, mapper);
    }

    public PickerMapOnSubscribe(Observable<R> source, Scheduler scheduler) {
        this.delegate = new OperatorSubscribeOn<R>(source, scheduler, true);
    }

    @Override
    public final void call(Subscriber<? super R> subscriber) {
        delegate.call(subscriber);
    }
}
