package app.model;

import rx.Observable;
import rx.Subscriber;

/**
 * The app's short name for the operator that hides where values come from: each value, error and
 * completion is handed on as it is. ˊ() gives the one instance.
 */
public final class SourceHidingOperator<T> implements Observable.Operator<T, T> {

    private static final SourceHidingOperator<Object> INSTANCE = new SourceHidingOperator<>();

    @SuppressWarnings("unchecked")
    public static <T> SourceHidingOperator<T> ˊ() {
        return (SourceHidingOperator<T>) INSTANCE;
    }

    @Override
    public Subscriber<? super T> call(final Subscriber<? super T> child) {
        return new Subscriber<T>(child) {
            @Override
            public void onNext(T value) {
                child.onNext(value);
            }

            @Override
            public void onError(Throwable e) {
                child.onError(e);
            }

            @Override
            public void onCompleted() {
                child.onCompleted();
            }
        };
    }
}
