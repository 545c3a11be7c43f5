package app.model;

import rx.functions.Action0;
import rx.functions.Action1;

/**
 * A subscriber made of three actions: for each value, for an error and for the end.
 */
public final class ThreeActionSubscriber<T> extends dWk<T> {

    private final Action1<? super T> onNext;
    private final Action1<Throwable> onError;
    private final Action0 onCompleted;

    public ThreeActionSubscriber(Action1<? super T> onNext, Action1<Throwable> onError, Action0 onCompleted) {
        this.onNext = onNext;
        this.onError = onError;
        this.onCompleted = onCompleted;
    }

    @Override
    public void onNext(T t) {
        onNext.call(t);
    }

    @Override
    public void onError(Throwable e) {
        onError.call(e);
    }

    @Override
    public void onCompleted() {
        onCompleted.call();
    }
}
