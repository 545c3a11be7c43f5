package app.model;

import rx.Observable;
import rx.Subscriber;
import rx.internal.operators.OperatorOnBackpressureLatest;

/**
 * Hands values on as they come; when the subscriber falls behind, only the latest one is kept
 * (RxJava's onBackpressureLatest).
 */
public final class dXv<T> implements Observable.Operator<T, T> {

    private static final dXv<Object> INSTANCE = new dXv<>();

    private dXv() {
    }

    @SuppressWarnings("unchecked")
    public static <T> dXv<T> Gk() {
        return (dXv<T>) INSTANCE;
    }

    @Override
    public Subscriber<? super T> call(Subscriber<? super T> child) {
        return OperatorOnBackpressureLatest.<T>instance().call(child);
    }
}
