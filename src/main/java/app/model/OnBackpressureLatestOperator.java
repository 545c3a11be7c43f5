package app.model;

import rx.Observable;
import rx.Subscriber;
import rx.internal.operators.OperatorOnBackpressureLatest;

/**
 * Keeps only the latest value a slow subscriber has not asked for yet (onBackpressureLatest).
 */
public final class OnBackpressureLatestOperator<T> implements Observable.Operator<T, T> {

    private static final OnBackpressureLatestOperator<Object> INSTANCE = new OnBackpressureLatestOperator<>();

    private OnBackpressureLatestOperator() {
    }

    @SuppressWarnings("unchecked")
    public static <T> OnBackpressureLatestOperator<T> Gy() {
        return (OnBackpressureLatestOperator<T>) INSTANCE;
    }

    @Override
    public Subscriber<? super T> call(Subscriber<? super T> child) {
        return OperatorOnBackpressureLatest.<T>instance().call(child);
    }
}
