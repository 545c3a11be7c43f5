package app.model;

import rx.Observable;
import rx.Subscriber;
import rx.internal.operators.OperatorTake;

/**
 * Passes on the first count values and then completes (RxJava's OperatorTake).
 */
public final class CreditScoreTakeOperator<T> implements Observable.Operator<T, T> {

    private final OperatorTake<T> take;

    public CreditScoreTakeOperator(int count) {
        this.take = new OperatorTake<>(count);
    }

    @Override
    public Subscriber<? super T> call(Subscriber<? super T> subscriber) {
        return take.call(subscriber);
    }
}
