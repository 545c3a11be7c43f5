package app.model;

import rx.Observable;
import rx.Subscriber;
import rx.internal.operators.OperatorDistinctUntilChanged;

/**
 * The operator that drops a value equal to the one before it (RxJava's distinctUntilChanged);
 * PV gives the shared instance.
 */
public final class DistinctUntilChangedOperator<T> implements Observable.Operator<T, T> {

    private static final DistinctUntilChangedOperator<Object> INSTANCE = new DistinctUntilChangedOperator<>();

    private DistinctUntilChangedOperator() {
    }

    @SuppressWarnings("unchecked")
    public static <T> DistinctUntilChangedOperator<T> PV() {
        return (DistinctUntilChangedOperator<T>) INSTANCE;
    }

    @Override
    public final Subscriber<? super T> call(Subscriber<? super T> child) {
        return OperatorDistinctUntilChanged.<T>instance().call(child);
    }
}
