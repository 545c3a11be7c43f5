package app.model;

import rx.Observable;
import rx.Subscriber;
import rx.internal.operators.OnSubscribeLift;

/**
 * The OnSubscribe of a lift: the source's values run through an operator (RxJava's
 * OnSubscribeLift), as the album picker builds its streams on dDN.fQr.
 */
public final class PickerLiftOnSubscribe<T, R> implements Observable.OnSubscribe<R> {

    private final OnSubscribeLift<T, R> lift;

    public PickerLiftOnSubscribe(Observable.OnSubscribe<T> parent, Observable.Operator<? extends R, ? super T> operator) {
        this.lift = new OnSubscribeLift<T, R>(parent, operator);
    }

    @Override
    public final void call(Subscriber<? super R> subscriber) {
        lift.call(subscriber);
    }
}
