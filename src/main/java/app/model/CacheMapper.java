/*
 * Transformer that adds a terminate action, which only reads the error reporter, and then lifts
 * the stream through the shared RetryStrategy operator.
 */
package app.model;

import rx.Observable;
import rx.internal.operators.OnSubscribeLift;

public final class CacheMapper implements Observable.Transformer {
    public static final CacheMapper instance = new CacheMapper();

    @Override
    public final Object call(Object value) {
        Observable observable = ((Observable) value).doOnTerminate(NoOpAction14.instance);
        RetryStrategy strategy = RetryStrategy.Holder.INSTANCE;
        Observable combined = observable.lift(strategy);
        return combined;
    }
}
