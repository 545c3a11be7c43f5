package app.model;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;
import rx.internal.operators.OperatorThrottleFirst;

/**
 * Lets through the first value of each window and drops the others until the window ends.
 */
public final class ThrottleOperator<T> implements Observable.Operator<T, T> {
    private final OperatorThrottleFirst<T> throttle;

    public ThrottleOperator(long window, TimeUnit unit, Scheduler scheduler) {
        this.throttle = new OperatorThrottleFirst<>(window, unit, scheduler);
    }

    @Override
    public final Subscriber<? super T> call(Subscriber<? super T> child) {
        return throttle.call(child);
    }
}
