package app.model;

import rx.Observable;
import rx.Subscriber;
import rx.internal.operators.OperatorOnBackpressureDrop;

/**
 * Drops the values a slow subscriber has not asked for (onBackpressureDrop).
 */
public final class dXB<T> implements Observable.Operator<T, T> {

    private static final dXB<Object> INSTANCE = new dXB<>();

    private dXB() {
    }

    public static <T> dXB<T> GC() {
        return (dXB<T>) INSTANCE;
    }

    @Override
    public Subscriber<? super T> call(Subscriber<? super T> child) {
        return OperatorOnBackpressureDrop.<T>instance().call(child);
    }
}
