package app.model;

import rx.Observable;
import rx.Subscriber;

/**
 * Passes on what the cache holds, skipping the null it gives while it has nothing yet.
 */
public final class CacheOperator<T> implements Observable.Operator<T, T> {

    public static <T> CacheOperator<T> instance() {
        return new CacheOperator<>();
    }

    @Override
    public final Subscriber<? super T> call(final Subscriber<? super T> child) {
        return new Subscriber<T>(child) {
            @Override
            public void onNext(T value) {
                if (value != null) {
                    child.onNext(value);
                } else {
                    request(1);
                }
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
