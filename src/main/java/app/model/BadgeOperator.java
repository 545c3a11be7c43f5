package app.model;

import rx.Observable;
import rx.Subscriber;
import rx.internal.operators.OperatorDistinctUntilChanged;

/**
 * Hands a badge's counts on only when they change (RxJava's distinctUntilChanged), so the badge is
 * not redrawn for a repeat.
 */
public final class BadgeOperator<T> implements Observable.Operator<T, T> {

    private static final BadgeOperator<Object> INSTANCE = new BadgeOperator<>();

    private BadgeOperator() {
    }

    @SuppressWarnings("unchecked")
    public static <T> BadgeOperator<T> instance() {
        return (BadgeOperator<T>) INSTANCE;
    }

    @Override
    public Subscriber<? super T> call(Subscriber<? super T> child) {
        return OperatorDistinctUntilChanged.<T>instance().call(child);
    }
}
