package app.model;

import rx.Observable;
import rx.Subscriber;
import rx.internal.operators.OperatorDistinctUntilChanged;

/**
 * Passes the swipe limits on only when they differ from the ones before, so unchanged limits do not redraw the screen.
 */
public final class LimitsOperator<T> implements Observable.Operator<T, T> {

    public static <T> LimitsOperator<T> instance() {
        return new LimitsOperator<>();
    }

    @Override
    public final Subscriber<? super T> call(Subscriber<? super T> child) {
        return OperatorDistinctUntilChanged.<T>instance().call(child);
    }
}
