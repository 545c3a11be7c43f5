package app.model;

import rx.Observable;
import rx.Subscriber;
import rx.internal.operators.OperatorOnBackpressureDrop;

/**
 * Lets a timer's ticks through only as fast as the subscriber takes them; ticks that come while it
 * is busy are dropped (RxJava's onBackpressureDrop), so a slow reload never queues up ticks.
 */
public final class IntervalOperator<T> implements Observable.Operator<T, T> {

    private static final IntervalOperator<Object> INSTANCE = new IntervalOperator<>();

    private IntervalOperator() {
    }

    @SuppressWarnings("unchecked")
    public static <T> IntervalOperator<T> instance() {
        return (IntervalOperator<T>) INSTANCE;
    }

    @Override
    public Subscriber<? super T> call(Subscriber<? super T> child) {
        return OperatorOnBackpressureDrop.<T>instance().call(child);
    }
}
