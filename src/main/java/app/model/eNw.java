package app.model;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;
import rx.functions.Func3;

/**
 * dWe under the other short names the app uses for its observable (eQJ is dZw's other name in the
 * same way). lol is the OnSubscribe it was built from, which the lift, map and filter wrappers
 * take.
 */
public class eNw<T> extends dWe<T> {

    public final Observable.OnSubscribe<T> lol;

    public eNw(Observable.OnSubscribe<T> onSubscribe) {
        super(onSubscribe);
        this.lol = onSubscribe;
    }

    private static <T> eNw<T> wrap(final Observable<T> observable) {
        return new eNw<>(new Observable.OnSubscribe<T>() {
            @Override
            public void call(Subscriber<? super T> subscriber) {
                observable.unsafeSubscribe(subscriber);
            }
        });
    }

    /** The values of both, as they come. */
    public static <T> eNw<T> ˏ(Observable<? extends T> first, Observable<? extends T> second) {
        return wrap(Observable.<T>merge(first, second));
    }

    /** The latest values of all three, combined each time one of them emits. */
    public static <A, B, C, R> eNw<R> ˏ(Observable<? extends A> first, Observable<? extends B> second,
            Observable<? extends C> third, Func3<? super A, ? super B, ? super C, ? extends R> combiner) {
        return wrap(Observable.combineLatest(first, second, third, combiner));
    }

    public final dWm ˋˊ(Action1<? super T> onNext) {
        return dWm.of(subscribe(onNext));
    }

    public final dWm ˏ(Action1<? super T> onNext, Action1<Throwable> onError) {
        return dWm.of(subscribe(onNext, onError));
    }
}
