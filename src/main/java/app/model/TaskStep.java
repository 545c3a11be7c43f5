package app.model;

import rx.Observable;
import rx.Subscriber;
import rx.internal.operators.OnSubscribeLift;

/**
 * One step of a TaskChain: the chain's source with an operator put over it (what lift builds).
 */
public final class TaskStep<T, R> implements Observable.OnSubscribe<R> {
    private final OnSubscribeLift<T, R> lift;

    public TaskStep(Observable.OnSubscribe<T> source, Observable.Operator<? extends R, ? super T> operator) {
        this.lift = new OnSubscribeLift<>(source, operator);
    }

    @Override
    public void call(Subscriber<? super R> subscriber) {
        lift.call(subscriber);
    }
}
