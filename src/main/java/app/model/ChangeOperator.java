package app.model;

import rx.Observable;
import rx.Subscriber;
import rx.internal.operators.OperatorDistinctUntilChanged;

/**
 * Passes a value on only when it differs from the one before, so an unchanged user does not bind the screen again.
 */
public final class ChangeOperator<T> implements Observable.Operator<T, T> {

    public static <T> ChangeOperator<T> instance() {
        return new ChangeOperator<>();
    }

    @Override
    public final Subscriber<? super T> call(Subscriber<? super T> child) {
        return OperatorDistinctUntilChanged.<T>instance().call(child);
    }
}
