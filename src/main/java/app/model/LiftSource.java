package app.model;

import rx.Observable;
import rx.Subscriber;
import rx.internal.operators.OnSubscribeLift;

/**
 * The source of an observable lifted through an operator (RxJava's OnSubscribeLift): each
 * subscriber is wrapped by the operator and subscribed to the parent source.
 */
public final class LiftSource<T, R> implements Observable.OnSubscribe<R> {

    private final OnSubscribeLift<T, R> lift;

    public LiftSource(Observable.OnSubscribe<T> parent, Observable.Operator<? extends R, ? super T> operator) {
        this.lift = new OnSubscribeLift<>(parent, operator);
    }

    @Override
    public final void call(Subscriber<? super R> subscriber) {
        lift.call(subscriber);
    }
}
