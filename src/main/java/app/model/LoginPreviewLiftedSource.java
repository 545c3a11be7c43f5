package app.model;

import rx.Observable;
import rx.Subscriber;
import rx.internal.operators.OnSubscribeLift;

/**
 * The OnSubscribe of a lifted cbT: each subscriber goes through the operator and then to the
 * parent's OnSubscribe.
 */
public final class LoginPreviewLiftedSource<T, R> implements Observable.OnSubscribe<R> {

    private final OnSubscribeLift<T, R> lift;

    public LoginPreviewLiftedSource(Observable.OnSubscribe<T> parent, Observable.Operator<? extends R, ? super T> operator) {
        this.lift = new OnSubscribeLift<T, R>(parent, operator);
    }

    @Override
    public final void call(Subscriber<? super R> subscriber) {
        lift.call(subscriber);
    }
}
