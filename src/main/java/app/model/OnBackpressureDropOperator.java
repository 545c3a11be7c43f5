package app.model;

import rx.Observable;
import rx.Subscriber;
import rx.internal.operators.OperatorOnBackpressureDrop;

/**
 * Drops the values a slow subscriber has not asked for (onBackpressureDrop).
 */
public final class OnBackpressureDropOperator<T> implements Observable.Operator<T, T> {

    private static final OnBackpressureDropOperator<Object> INSTANCE = new OnBackpressureDropOperator<>();

    private OnBackpressureDropOperator() {
    }

    public static <T> OnBackpressureDropOperator<T> GC() {
        return (OnBackpressureDropOperator<T>) INSTANCE;
    }

    @Override
    public Subscriber<? super T> call(Subscriber<? super T> child) {
        return OperatorOnBackpressureDrop.<T>instance().call(child);
    }
}
