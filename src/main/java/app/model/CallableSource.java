package app.model;

import java.util.concurrent.Callable;

import rx.Observable;
import rx.Subscriber;
import rx.exceptions.Exceptions;

/** Sends the value of a call, made when subscribed, then completes; the call's error ends it. */
public final class CallableSource<T> implements Observable.OnSubscribe<T> {

    private final Callable<? extends T> callable;

    public CallableSource(Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    public void call(Subscriber<? super T> subscriber) {
        T value;
        try {
            value = callable.call();
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            subscriber.onError(e);
            return;
        }
        if (!subscriber.isUnsubscribed()) {
            subscriber.onNext(value);
            subscriber.onCompleted();
        }
    }
}
