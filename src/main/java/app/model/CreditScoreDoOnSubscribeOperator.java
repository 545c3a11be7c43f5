package app.model;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action0;
import rx.internal.operators.OperatorDoOnSubscribe;

/**
 * Runs the action when the stream is subscribed (RxJava's OperatorDoOnSubscribe).
 */
public final class CreditScoreDoOnSubscribeOperator<T> implements Observable.Operator<T, T> {

    private final OperatorDoOnSubscribe<T> doOnSubscribe;

    public CreditScoreDoOnSubscribeOperator(Action0 onSubscribe) {
        this.doOnSubscribe = new OperatorDoOnSubscribe<>(onSubscribe);
    }

    @Override
    public Subscriber<? super T> call(Subscriber<? super T> subscriber) {
        return doOnSubscribe.call(subscriber);
    }
}
