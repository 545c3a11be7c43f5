package app.model;

import rx.Observable;
import rx.Subscriber;

/**
 * Ends the stream quietly on an error: the subscriber completes instead of failing.
 */
public final class dXF<T> implements Observable.Operator<T, T> {

    private static final dXF<Object> INSTANCE = new dXF<>();

    private dXF() {
    }

    public static <T> dXF<T> GB() {
        return (dXF<T>) INSTANCE;
    }

    @Override
    public Subscriber<? super T> call(final Subscriber<? super T> child) {
        return new Subscriber<T>(child) {
            @Override
            public void onNext(T t) {
                child.onNext(t);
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
    }
}
