package app.model;

import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;
import rx.internal.operators.OperatorObserveOn;

/**
 * Hands the values on on the scheduler, buffering up to bufferSize of them (RxJava's
 * OperatorObserveOn).
 */
public final class CreditScoreObserveOnOperator<T> implements Observable.Operator<T, T> {

    private final OperatorObserveOn<T> observeOn;

    public CreditScoreObserveOnOperator(Scheduler scheduler, boolean delayError, int bufferSize) {
        this.observeOn = new OperatorObserveOn<>(scheduler, delayError, bufferSize);
    }

    @Override
    public Subscriber<? super T> call(Subscriber<? super T> subscriber) {
        return observeOn.call(subscriber);
    }
}
