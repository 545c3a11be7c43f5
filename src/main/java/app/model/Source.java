package app.model;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.internal.operators.OnSubscribeMap;
import rx.plugins.RxJavaHooks;

/**
 * A stream of values as the feed and topic screens build them: the app's observable, made from an
 * OnSubscribe, whose values transform maps one by one.
 */
public class Source<T> extends dWe<T> {

    public Source(Observable.OnSubscribe<T> onSubscribe) {
        super(onSubscribe);
    }

    public static <T> Source<T> create(Observable.OnSubscribe<T> onSubscribe) {
        return new Source<>(RxJavaHooks.onCreate(onSubscribe));
    }

    /** Each value through mapper; errors and completion pass unchanged. */
    public final <R> Source<R> transform(Func1<? super T, ? extends R> mapper) {
        return new Source<>(new OnSubscribeMap<T, R>(this, mapper));
    }

    /** Subscribes for values alone; an error goes to the app's error hook. */
    public final Subscription subscribeNext(Action1<? super T> onNext) {
        return subscribe(onNext, new Action1<Throwable>() {
            @Override
            public void call(Throwable error) {
                RxJavaHooks.onError(error);
            }
        });
    }
}
