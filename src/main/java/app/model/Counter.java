package app.model;

import rx.Observable;
import rx.Subscriber;
import rx.internal.operators.OperatorTake;

/**
 * The operator that lets the first values of a chain through, as many as it counts, and then
 * completes (RxJava's take).
 */
public final class Counter<T> implements Observable.Operator<T, T> {
    private final OperatorTake<T> take;

    public Counter(int limit) {
        this.take = new OperatorTake<>(limit);
    }

    @Override
    public Subscriber<? super T> call(Subscriber<? super T> child) {
        return take.call(child);
    }
}
