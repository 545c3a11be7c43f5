package app.model;

import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;
import rx.internal.operators.OperatorObserveOn;

/** Hands a stream's values on to the scheduler, buffering up to bufferSize of them (RxJava's observeOn). */
public class ObserveOnOperator<T> implements Observable.Operator<T, T> {

    private final OperatorObserveOn<T> operator;

    public ObserveOnOperator(Scheduler scheduler, boolean delayError, int bufferSize) {
        this.operator = new OperatorObserveOn<>(scheduler, delayError, bufferSize);
    }

    @Override
    public Subscriber<? super T> call(Subscriber<? super T> child) {
        return operator.call(child);
    }
}
