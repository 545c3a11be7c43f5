package app.model;

import rx.Observable;
import rx.Subscriber;

/**
 * Turns a stream of signals (dWf) back into the stream they describe: a next signal's value is
 * handed on, an error signal ends it with the error, an end signal completes it (RxJava's
 * dematerialize).
 */
public final class DematerializeOperator<T> implements Observable.Operator<T, dWf<T>> {

    private static final DematerializeOperator<Object> INSTANCE = new DematerializeOperator<>();

    private DematerializeOperator() {
    }

    @SuppressWarnings("unchecked")
    public static <T> DematerializeOperator<T> Gn() {
        return (DematerializeOperator<T>) INSTANCE;
    }

    @Override
    public Subscriber<? super dWf<T>> call(final Subscriber<? super T> child) {
        return new Subscriber<dWf<T>>(child) {
            private boolean terminated;

            @Override
            public void onNext(dWf<T> signal) {
                if (terminated) {
                    return;
                }
                if (signal.FN()) {
                    child.onNext(signal.value);
                } else if (signal.FM()) {
                    onError(signal.jWJ);
                } else {
                    onCompleted();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (!terminated) {
                    terminated = true;
                    child.onError(e);
                }
            }

            @Override
            public void onCompleted() {
                if (!terminated) {
                    terminated = true;
                    child.onCompleted();
                }
            }
        };
    }
}
