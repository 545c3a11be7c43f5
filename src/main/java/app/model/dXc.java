package app.model;

import rx.Observable;
import rx.Subscriber;
import rx.internal.operators.OnSubscribeLift;

/**
 * The OnSubscribe of a lifted observable: the operator wraps each subscriber of the parent.
 */
public final class dXc<T, R> implements Observable.OnSubscribe<R> {

    private final OnSubscribeLift<T, R> lift;

    public dXc(Observable.OnSubscribe<T> parent, Observable.Operator<? extends R, ? super T> operator) {
        this.lift = new OnSubscribeLift<>(parent, operator);
    }

    @Override
    public void call(Subscriber<? super R> subscriber) {
        lift.call(subscriber);
    }
}
