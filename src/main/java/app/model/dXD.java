package app.model;

import rx.Observable;
import rx.Subscriber;
import rx.internal.operators.OperatorOnBackpressureLatest;

/**
 * Keeps only the latest value a slow subscriber has not asked for yet (onBackpressureLatest).
 */
public final class dXD<T> implements Observable.Operator<T, T> {

    private static final dXD<Object> INSTANCE = new dXD<>();

    private dXD() {
    }

    @SuppressWarnings("unchecked")
    public static <T> dXD<T> Gy() {
        return (dXD<T>) INSTANCE;
    }

    @Override
    public Subscriber<? super T> call(Subscriber<? super T> child) {
        return OperatorOnBackpressureLatest.<T>instance().call(child);
    }
}
