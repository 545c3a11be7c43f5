package app.model;

import rx.Observable;
import rx.Subscriber;
import rx.internal.operators.OperatorTake;

/** The take operator: the first count values, then completion. */
public final class VerifyCodeTakeOperator<T> implements Observable.Operator<T, T> {

    private final OperatorTake<T> take;

    public VerifyCodeTakeOperator(int count) {
        this.take = new OperatorTake<>(count);
    }

    @Override
    public Subscriber<? super T> call(Subscriber<? super T> child) {
        return take.call(child);
    }
}
