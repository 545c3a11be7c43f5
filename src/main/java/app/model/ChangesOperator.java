package app.model;

import rx.Observable;
import rx.Subscriber;
import rx.internal.operators.OperatorDistinctUntilChanged;

/**
 * Lets a value through only when it differs from the one before it.
 */
public final class ChangesOperator<T> implements Observable.Operator<T, T> {
    private static final ChangesOperator INSTANCE = new ChangesOperator();

    @SuppressWarnings("unchecked")
    public static <T> ChangesOperator<T> instance() {
        return (ChangesOperator<T>) INSTANCE;
    }

    @Override
    public final Subscriber<? super T> call(Subscriber<? super T> child) {
        return OperatorDistinctUntilChanged.<T>instance().call(child);
    }
}
