package app.model;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action0;
import rx.observers.Subscribers;

/** Runs an action when the stream is subscribed (RxJava's doOnSubscribe), then passes it on unchanged. */
public final class SubscribeHookOperator<T> implements Observable.Operator<T, T> {

    private final Action0 onSubscribe;

    public SubscribeHookOperator(Action0 onSubscribe) {
        this.onSubscribe = onSubscribe;
    }

    @Override
    public Subscriber<? super T> call(Subscriber<? super T> child) {
        onSubscribe.call();
        return Subscribers.wrap(child);
    }
}
