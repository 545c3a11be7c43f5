package app.model;

import rx.Subscriber;
import rx.exceptions.OnErrorNotImplementedException;
import rx.functions.Action1;

/**
 * A subscriber that hands each value to an action and has no error handler: an error ends it with
 * OnErrorNotImplementedException, as RxJava's Subscribers.create(onNext) does.
 */
public final class NextOnlySubscriber<T> extends Subscriber<T> {

    private final Action1<? super T> onNext;

    public NextOnlySubscriber(Action1<? super T> onNext) {
        if (onNext == null) {
            throw new IllegalArgumentException("onNext can not be null");
        }
        this.onNext = onNext;
    }

    @Override
    public void onNext(T value) {
        onNext.call(value);
    }

    @Override
    public void onError(Throwable e) {
        throw new OnErrorNotImplementedException(e);
    }

    @Override
    public void onCompleted() {
        // Nothing waits for the end.
    }
}
