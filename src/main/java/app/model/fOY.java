package app.model;

import rx.Observable;
import rx.Subscriber;
import rx.internal.operators.OperatorDistinctUntilChanged;

/**
 * The app's short name for RxJava's distinctUntilChanged operator: an item equal to the one
 * before it is dropped.
 */
public final class fOY<T> implements Observable.Operator<T, T> {

    private final Observable.Operator<T, T> operator = OperatorDistinctUntilChanged.instance();

    public static <T> fOY<T> ˊ() {
        return new fOY<>();
    }

    @Override
    public Subscriber<? super T> call(Subscriber<? super T> child) {
        return operator.call(child);
    }
}
