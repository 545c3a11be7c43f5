package app.model;

import rx.Observable;
import rx.Subscriber;

/**
 * A chain's source that runs the step on a one-value chain's value and hands on the chain it gives.
 */
public final class ScalarFlatMap<T, R> implements Observable.OnSubscribe<R> {
    private final ScalarChain<T> scalar;
    private final rx.functions.Func1<T, ?> step;

    public ScalarFlatMap(ScalarChain<T> scalar, rx.functions.Func1<T, ?> step) {
        this.scalar = scalar;
        this.step = step;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void call(Subscriber<? super R> subscriber) {
        ((Observable<R>) TaskChain.observableOf(step.call(scalar.value))).unsafeSubscribe(subscriber);
    }
}
