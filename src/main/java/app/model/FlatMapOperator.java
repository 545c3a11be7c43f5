package app.model;

import rx.Observable;
import rx.Subscriber;

/**
 * A chain's source that maps each value of the source chain through the step into the chain it
 * gives; TaskChain.merge flattens the chains it emits.
 */
public final class FlatMapOperator<T> implements Observable.OnSubscribe<Observable<?>> {
    private final TaskChain source;
    private final rx.functions.Func1<T, ?> step;

    public FlatMapOperator(TaskChain source, rx.functions.Func1<T, ?> step) {
        this.source = source;
        this.step = step;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void call(Subscriber<? super Observable<?>> subscriber) {
        source.call().map(value -> TaskChain.observableOf(step.call((T) value))).unsafeSubscribe(subscriber);
    }
}
