package app.model;

import rx.Observable;
import rx.Subscriber;
import rx.internal.operators.OperatorDistinctUntilChanged;

/**
 * Lets a value through only when it differs from the one before it.
 */
public final class dXr<T> implements Observable.Operator<T, T> {

    private static final dXr<Object> INSTANCE = new dXr<>();

    private dXr() {
    }

    public static <T> dXr<T> Gs() {
        return (dXr<T>) INSTANCE;
    }

    @Override
    public Subscriber<? super T> call(Subscriber<? super T> child) {
        return OperatorDistinctUntilChanged.<T>instance().call(child);
    }
}
