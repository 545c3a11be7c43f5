package app.model;

import rx.Observable;
import rx.Subscription;
import rx.internal.operators.OperatorMerge;
import rx.functions.Action1;
import rx.plugins.RxJavaHooks;

/**
 * The observable of the TBH screens: an RxJava Observable built from an OnSubscribe, which stays
 * readable as bYE so that the lift and map steps (TbhLiftOnSubscribe, TbhMapOnSubscribe) can build on it.
 */
public class bfD<T> extends Observable<T> {

    public final Observable.OnSubscribe<T> bYE;

    protected bfD(Observable.OnSubscribe<T> onSubscribe) {
        super(onSubscribe);
        this.bYE = onSubscribe;
    }

    public static <T> bfD<T> ˎ(Observable.OnSubscribe<T> onSubscribe) {
        return new bfD<>(RxJavaHooks.onCreate(onSubscribe));
    }

    /** Subscribes with the value and error callbacks. */
    public final Subscription ॱ(Action1<? super T> onNext, Action1<Throwable> onError) {
        return subscribe(onNext, onError);
    }

    /** Subscribes with the value callback only. */
    public final Subscription ॱˊ(Action1<? super T> onNext) {
        return subscribe(onNext);
    }

    /** The values of each stream the source sends, merged (RxJava's merge), as a flat map ends. */
    public static <T> bfD<T> ˎ(Observable<? extends Observable<? extends T>> source) {
        return ˎ(new OnSubscribe<T>() {
            @Override
            public void call(rx.Subscriber<? super T> subscriber) {
                source.lift(OperatorMerge.<T>instance(false)).unsafeSubscribe(subscriber);
            }
        });
    }
}
