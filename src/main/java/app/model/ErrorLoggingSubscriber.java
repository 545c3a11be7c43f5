package app.model;

import rx.Subscriber;
import rx.functions.Action1;

/**
 * A subscriber that hands each value to the action, and logs an error instead of failing.
 */
public final class ErrorLoggingSubscriber extends Subscriber<Object> {
    private final Action1 onNext;

    public ErrorLoggingSubscriber(Action1 onNext) {
        this.onNext = onNext;
    }

    @Override
    public final void onNext(Object value) {
        onNext.call(value);
    }

    @Override
    public final void onError(Throwable e) {
        ErrorLogger2.logError(e);
    }

    @Override
    public final void onCompleted() {
    }
}
