package app.model;

import rx.Observable;
import rx.Subscriber;
import rx.internal.operators.OperatorTake;

/**
 * The sign-out step that lets through only the first results (take): the screen goes on once.
 */
public final class SignOutType<T> implements Observable.Operator<T, T> {
    private final OperatorTake<T> take;

    public SignOutType(int limit) {
        this.take = new OperatorTake<>(limit);
    }

    @Override
    public Subscriber<? super T> call(Subscriber<? super T> subscriber) {
        return take.call(subscriber);
    }
}
