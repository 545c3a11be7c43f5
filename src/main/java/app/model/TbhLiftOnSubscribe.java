package app.model;

import rx.Observable;
import rx.Subscriber;
import rx.internal.operators.OnSubscribeLift;

/** Subscribes the source through an operator (RxJava's lift), for bfD.ˎ. */
public final class TbhLiftOnSubscribe<T, R> implements Observable.OnSubscribe<R> {

    private final OnSubscribeLift<T, R> lift;

    public TbhLiftOnSubscribe(Observable.OnSubscribe<T> source, Observable.Operator<? extends R, ? super T> operator) {
        this.lift = new OnSubscribeLift<>(source, operator);
    }

    @Override
    public void call(Subscriber<? super R> subscriber) {
        lift.call(subscriber);
    }
}
