package app.model;

import rx.Observable;
import rx.Subscriber;
import rx.internal.operators.OperatorDistinctUntilChanged;

/**
 * Hands the wallet on only when it changes (RxJava's distinctUntilChanged), so the balance label
 * is not rewritten for a repeat.
 */
public final class BalanceOperator<T> implements Observable.Operator<T, T> {

    private static final BalanceOperator<Object> INSTANCE = new BalanceOperator<>();

    private BalanceOperator() {
    }

    @SuppressWarnings("unchecked")
    public static <T> BalanceOperator<T> instance() {
        return (BalanceOperator<T>) INSTANCE;
    }

    @Override
    public Subscriber<? super T> call(Subscriber<? super T> child) {
        return OperatorDistinctUntilChanged.<T>instance().call(child);
    }
}
