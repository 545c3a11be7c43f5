package app.model;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.functions.Func3;
import rx.functions.Func4;
import rx.functions.Func6;
import rx.functions.FuncN;
import rx.plugins.RxJavaHooks;

/**
 * The other short name the app gives an RxJava Observable. ॱ (the field) is the OnSubscribe it was
 * built from, which fOL lifts; the short-named statics make sources and combine streams, and the
 * short-named operators return the app's type again.
 */
public class fNL<T> extends Observable<T> {

    public final Observable.OnSubscribe<T> ॱ;

    public fNL(Observable.OnSubscribe<T> onSubscribe) {
        super(onSubscribe);
        this.ॱ = onSubscribe;
    }

    /** The observable as the app's type; one that already is stays as it is. */
    static <T> fNL<T> of(final Observable<T> observable) {
        if (observable instanceof fNL) {
            return (fNL<T>) observable;
        }
        return new fNL<>(new Observable.OnSubscribe<T>() {
            @Override
            public void call(Subscriber<? super T> subscriber) {
                observable.unsafeSubscribe(subscriber);
            }
        });
    }

    // ---- sources

    /** Emits the one value and completes. */
    public static <T> fNL<T> ˏ(T value) {
        return of(Observable.just(value));
    }

    /** Emits what the callable returns, computed when subscribed. */
    public static <T> fNL<T> ˏ(Callable<? extends T> callable) {
        return of(Observable.<T>fromCallable(callable));
    }

    /** Emits 0 once, after the delay. */
    public static fNL<Long> ˏ(long delay, TimeUnit unit) {
        return of(Observable.timer(delay, unit));
    }

    /** Counts up from 0 every period, the first time after the initial delay. */
    public static fNL<Long> ॱ(long initialDelay, long period, TimeUnit unit) {
        return of(Observable.interval(initialDelay, period, unit));
    }

    // ---- combining: the latest value of each, whenever one changes

    public static <A, B, R> fNL<R> ˊ(Observable<? extends A> a, Observable<? extends B> b,
            Func2<? super A, ? super B, ? extends R> combiner) {
        return of(Observable.combineLatest(a, b, combiner));
    }

    public static <A, B, C, R> fNL<R> ˎ(Observable<? extends A> a, Observable<? extends B> b,
            Observable<? extends C> c, Func3<? super A, ? super B, ? super C, ? extends R> combiner) {
        return of(Observable.combineLatest(a, b, c, combiner));
    }

    public static <A, B, C, D, R> fNL<R> ॱ(Observable<? extends A> a, Observable<? extends B> b,
            Observable<? extends C> c, Observable<? extends D> d,
            Func4<? super A, ? super B, ? super C, ? super D, ? extends R> combiner) {
        return of(Observable.combineLatest(a, b, c, d, combiner));
    }

    public static <A, B, C, D, E, F, R> fNL<R> ˋ(Observable<? extends A> a, Observable<? extends B> b,
            Observable<? extends C> c, Observable<? extends D> d, Observable<? extends E> e,
            Observable<? extends F> f,
            Func6<? super A, ? super B, ? super C, ? super D, ? super E, ? super F, ? extends R> combiner) {
        return of(Observable.combineLatest(a, b, c, d, e, f, combiner));
    }

    /** Pairs up the n-th values of all the observables and combines each set with zipFunction. */
    public static <R> fNL<R> ˏ(Iterable<? extends Observable<?>> observables,
            FuncN<? extends R> zipFunction) {
        return of(Observable.<R>zip(observables, zipFunction));
    }

    // ---- operators

    /** The first count values only. */
    public final fNL<T> ॱ(int count) {
        return of(take(count));
    }

    public final <R> fNL<R> ˎ(Func1<? super T, ? extends R> mapper) {
        return of(map(mapper));
    }

    /** Maps each value to a stream and follows only the latest one. */
    public final <R> fNL<R> ʽ(Func1<? super T, ? extends Observable<? extends R>> mapper) {
        return of(switchMap(mapper));
    }

    public final fNL<T> ˋ(Scheduler scheduler, boolean delayError, int bufferSize) {
        return of(observeOn(scheduler, delayError, bufferSize));
    }

    // ---- subscribing

    public final Subscription ॱ(Subscriber<? super T> subscriber) {
        return subscribe(subscriber);
    }

    public final Subscription ˎ(Action1<? super T> onNext) {
        return subscribe(onNext);
    }

    /** Subscribes the subscriber to the observable, as RxJava's subscribe does. */
    public static <T> Subscription ˋ(Subscriber<? super T> subscriber, Observable<T> observable) {
        return observable.subscribe(subscriber);
    }

    /** Wraps an OnSubscribe after RxJava's hooks have seen it. */
    public static <T> fNL<T> create(Observable.OnSubscribe<T> onSubscribe) {
        return new fNL<>(RxJavaHooks.onCreate(onSubscribe));
    }

    /** The observable as the app's type, for callers outside the package (see of). */
    public static <T> fNL<T> wrap(Observable<T> observable) {
        return of(observable);
    }
}
