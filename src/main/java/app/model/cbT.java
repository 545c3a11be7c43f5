package app.model;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.plugins.RxJavaHooks;

/**
 * The observable of the login and moment-preview screens: an RxJava Observable built from an
 * OnSubscribe, which stays readable as dmc so that the lift wrappers (LoginPreviewLiftedSource) can build on it.
 */
public class cbT<T> extends Observable<T> {

    public final Observable.OnSubscribe<T> dmc;

    protected cbT(Observable.OnSubscribe<T> onSubscribe) {
        super(onSubscribe);
        this.dmc = onSubscribe;
    }

    public static <T> cbT<T> ˎ(Observable.OnSubscribe<T> onSubscribe) {
        return new cbT<>(RxJavaHooks.onCreate(onSubscribe));
    }

    /** Subscribes with the value callback; errors go to RxJava's error handler. */
    public final LoginPreviewSubscription ʻ(Action1<? super T> onNext) {
        return LoginPreviewSubscription.of(subscribe(onNext));
    }

    /** Applies the transformer and keeps the result as this type. */
    public final <R> cbT<R> ͺ(Observable.Transformer<? super T, ? extends R> transformer) {
        final Observable<R> result = compose(transformer);
        return ˎ(subscriber -> result.unsafeSubscribe(subscriber));
    }

    /** Subscribes with the value, error and completion callbacks. */
    public final LoginPreviewSubscription ˋ(Action1<? super T> onNext, Action1<Throwable> onError, Action0 onCompleted) {
        return LoginPreviewSubscription.of(subscribe(onNext, onError, onCompleted));
    }

    /** Subscribes with the value and error callbacks. */
    public final LoginPreviewSubscription ॱ(Action1<? super T> onNext, Action1<Throwable> onError) {
        return LoginPreviewSubscription.of(subscribe(onNext, onError));
    }
}
