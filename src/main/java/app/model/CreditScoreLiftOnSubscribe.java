package app.model;

import rx.Observable;
import rx.Subscriber;
import rx.internal.operators.OnSubscribeLift;

/**
 * The OnSubscribe of a lift of the credit score page: the source's values run through an operator
 * (RxJava's OnSubscribeLift).
 */
public final class CreditScoreLiftOnSubscribe<T, R> implements Observable.OnSubscribe<R> {

    private final OnSubscribeLift<T, R> lift;

    public CreditScoreLiftOnSubscribe(Observable.OnSubscribe<T> parent, Observable.Operator<? extends R, ? super T> operator) {
        this.lift = new OnSubscribeLift<T, R>(parent, operator);
    }

    @Override
    public void call(Subscriber<? super R> subscriber) {
        lift.call(subscriber);
    }
}
