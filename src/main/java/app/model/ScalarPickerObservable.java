package app.model;

import rx.Observable;
import rx.Subscriber;

/**
 * A dDN of one value known in advance (RxJava's scalar observable): it emits the value and
 * completes. ˎ builds a dDN from an OnSubscribe, as dDN.ˎ does; ScalarScheduledOnSubscribe emits the value on a scheduler.
 */
public class ScalarPickerObservable<T> extends dDN<T> {

    public final T value;

    protected ScalarPickerObservable(final T value) {
        super(new Observable.OnSubscribe<T>() {
            @Override
            public void call(Subscriber<? super T> subscriber) {
                subscriber.onNext(value);
                subscriber.onCompleted();
            }
        });
        this.value = value;
    }

    public static <T> ScalarPickerObservable<T> of(T value) {
        return new ScalarPickerObservable<>(value);
    }

    public static <T> dDN<T> ˎ(Observable.OnSubscribe<T> onSubscribe) {
        return dDN.ˎ(onSubscribe);
    }
}
