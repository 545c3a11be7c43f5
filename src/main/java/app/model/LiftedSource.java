package app.model;

import rx.Observable;
import rx.Subscriber;
import rx.exceptions.Exceptions;

/**
 * Subscribes the source through the operator: each subscriber gets the operator's subscriber in
 * front of it, as Observable.lift does.
 */
public final class LiftedSource<T, R> implements Observable.OnSubscribe<R> {
    private final Observable<T> source;
    private final Observable.Operator<? extends R, ? super T> operator;

    public LiftedSource(Observable<T> source, Observable.Operator<? extends R, ? super T> operator) {
        this.source = source;
        this.operator = operator;
    }

    @Override
    public final void call(Subscriber<? super R> subscriber) {
        Subscriber<? super T> lifted;
        try {
            lifted = ((Observable.Operator<R, T>) operator).call(subscriber);
        } catch (Throwable error) {
            Exceptions.throwIfFatal(error);
            subscriber.onError(error);
            return;
        }
        source.unsafeSubscribe(lifted);
    }
}
