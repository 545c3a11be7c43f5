package app.model;

import rx.Observable;
import rx.Subscriber;
import rx.internal.operators.OperatorOnBackpressureLatest;

/**
 * The app's short name for RxJava's onBackpressureLatest operator: a slow subscriber gets the
 * latest value, older ones it could not take are dropped.
 */
public final class fOT<T> implements Observable.Operator<T, T> {

    private final Observable.Operator<T, T> operator = OperatorOnBackpressureLatest.instance();

    public static <T> fOT<T> ॱ() {
        return new fOT<>();
    }

    @Override
    public Subscriber<? super T> call(Subscriber<? super T> child) {
        return operator.call(child);
    }
}
