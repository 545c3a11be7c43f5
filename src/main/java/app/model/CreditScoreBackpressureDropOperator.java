package app.model;

import rx.Observable;
import rx.Subscriber;
import rx.internal.operators.OperatorOnBackpressureDrop;

/**
 * Drops the values that come while the subscriber asks for none (RxJava's
 * OperatorOnBackpressureDrop); u2ca.ggY is the one instance.
 */
public final class CreditScoreBackpressureDropOperator<T> implements Observable.Operator<T, T> {

    public static final class u2ca {
        public static final CreditScoreBackpressureDropOperator<Object> ggY = new CreditScoreBackpressureDropOperator<>();
    }

    private final OperatorOnBackpressureDrop<T> drop = OperatorOnBackpressureDrop.instance();

    @Override
    public Subscriber<? super T> call(Subscriber<? super T> subscriber) {
        return drop.call(subscriber);
    }
}
