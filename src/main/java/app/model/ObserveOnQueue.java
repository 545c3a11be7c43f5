package app.model;

import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;
import rx.internal.operators.OperatorObserveOn;

/**
 * The operator that hands a chain's values on through a queue of the given size to the scheduler
 * (RxJava's observeOn).
 */
public final class ObserveOnQueue<T> implements Observable.Operator<T, T> {
    private final OperatorObserveOn<T> observeOn;

    public ObserveOnQueue(Scheduler scheduler, boolean delayError, int bufferSize) {
        this.observeOn = new OperatorObserveOn<>(scheduler, delayError, bufferSize);
    }

    @Override
    public Subscriber<? super T> call(Subscriber<? super T> child) {
        return observeOn.call(child);
    }
}
