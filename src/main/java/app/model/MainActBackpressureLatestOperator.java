package app.model;

import rx.Observable;
import rx.Subscriber;
import rx.internal.operators.OperatorOnBackpressureLatest;

/**
 * Hands values on as they come; when the subscriber falls behind, only the latest one is kept
 * (RxJava's onBackpressureLatest).
 */
public final class MainActBackpressureLatestOperator<T> implements Observable.Operator<T, T> {

    private static final MainActBackpressureLatestOperator<Object> INSTANCE = new MainActBackpressureLatestOperator<>();

    private MainActBackpressureLatestOperator() {
    }

    @SuppressWarnings("unchecked")
    public static <T> MainActBackpressureLatestOperator<T> Gk() {
        return (MainActBackpressureLatestOperator<T>) INSTANCE;
    }

    @Override
    public Subscriber<? super T> call(Subscriber<? super T> child) {
        return OperatorOnBackpressureLatest.<T>instance().call(child);
    }
}
