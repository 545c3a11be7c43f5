package app.model;

import rx.Observable;
import rx.Subscriber;
import rx.internal.operators.OperatorDistinctUntilChanged;

/**
 * The operator that drops a value equal to the one before it (RxJava's distinctUntilChanged);
 * PV gives the shared instance.
 */
public final class eOJ<T> implements Observable.Operator<T, T> {

    private static final eOJ<Object> INSTANCE = new eOJ<>();

    private eOJ() {
    }

    @SuppressWarnings("unchecked")
    public static <T> eOJ<T> PV() {
        return (eOJ<T>) INSTANCE;
    }

    @Override
    public final Subscriber<? super T> call(Subscriber<? super T> child) {
        return OperatorDistinctUntilChanged.<T>instance().call(child);
    }
}
