package app.model;

import rx.Observable;
import rx.Subscriber;
import rx.internal.operators.OperatorObserveOn;

/**
 * Delivers the values on the main thread.
 */
public final class dXn<T> implements Observable.Operator<T, T> {

    private static final dXn<Object> INSTANCE = new dXn<>();

    private dXn() {
    }

    public static <T> dXn<T> Gm() {
        return (dXn<T>) INSTANCE;
    }

    @Override
    public Subscriber<? super T> call(Subscriber<? super T> child) {
        return new OperatorObserveOn<T>(dWo.FW(), false, dYy.SIZE).call(child);
    }
}
