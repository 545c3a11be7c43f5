package app.model;

import rx.Observable;
import rx.Subscriber;

/**
 * Ends a stream quietly on an error: the subscriber sees completion instead.
 */
public final class OnErrorCompleteOperator<T> implements Observable.Operator<T, T> {
    private static final OnErrorCompleteOperator INSTANCE = new OnErrorCompleteOperator();

    @SuppressWarnings("unchecked")
    public static <T> OnErrorCompleteOperator<T> instance() {
        return (OnErrorCompleteOperator<T>) INSTANCE;
    }

    @Override
    public final Subscriber<? super T> call(final Subscriber<? super T> child) {
        Subscriber<T> parent = new Subscriber<T>() {
            @Override
            public void onNext(T value) {
                child.onNext(value);
            }

            @Override
            public void onError(Throwable e) {
                child.onCompleted();
            }

            @Override
            public void onCompleted() {
                child.onCompleted();
            }
        };
        child.add(parent);
        return parent;
    }
}
