package app.model;

import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;
import rx.internal.operators.OperatorObserveOn;

/** The observe-on operator: values handed on through the scheduler, bufferSize at a time. */
public final class VerifyCodeObserveOnOperator<T> implements Observable.Operator<T, T> {

    private final OperatorObserveOn<T> observeOn;

    public VerifyCodeObserveOnOperator(Scheduler scheduler, boolean delayError, int bufferSize) {
        this.observeOn = new OperatorObserveOn<>(scheduler, delayError, bufferSize);
    }

    @Override
    public Subscriber<? super T> call(Subscriber<? super T> child) {
        return observeOn.call(child);
    }
}
