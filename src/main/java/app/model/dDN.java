package app.model;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action1;
import rx.plugins.RxJavaHooks;

/**
 * The observable of the album picker and the profile-photo uploads: an RxJava Observable built
 * from an OnSubscribe, which stays readable as fQr so that the lift wrappers (PickerLiftOnSubscribe) can build on it.
 */
public class dDN<T> extends Observable<T> {

    public final Observable.OnSubscribe<T> fQr;

    protected dDN(Observable.OnSubscribe<T> onSubscribe) {
        super(onSubscribe);
        this.fQr = onSubscribe;
    }

    public static <T> dDN<T> ˎ(Observable.OnSubscribe<T> onSubscribe) {
        return new dDN<>(RxJavaHooks.onCreate(onSubscribe));
    }

    /** The observable as this type; one that already is stays as it is. */
    public static <T> dDN<T> ˏ(final Observable<T> observable) {
        if (observable instanceof dDN) {
            return (dDN<T>) observable;
        }
        return new dDN<>(new Observable.OnSubscribe<T>() {
            @Override
            public void call(Subscriber<? super T> subscriber) {
                observable.unsafeSubscribe(subscriber);
            }
        });
    }

    /** Subscribes with the value callback; errors go to RxJava's error handler. */
    public final Subscription ͺ(Action1<? super T> onNext) {
        return subscribe(onNext);
    }

    public final Subscription ॱ(Action1<? super T> onNext, Action1<Throwable> onError) {
        return subscribe(onNext, onError);
    }
}
