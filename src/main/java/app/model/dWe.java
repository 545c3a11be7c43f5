package app.model;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Observer;
import rx.Scheduler;
import rx.Subscriber;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.functions.Func3;
import rx.functions.Func4;
import rx.plugins.RxJavaHooks;

/**
 * The app's observable: an RxJava Observable built from an OnSubscribe, whose operators under the
 * app's short names return the app's type again. jWN (also source) is the OnSubscribe it was built
 * from, which the app's lift and map wrappers take.
 */
public class dWe<T> extends Observable<T> {

    /** The OnSubscribe of an observable. */
    public interface u1c3<T> extends Observable.OnSubscribe<T> {
    }

    /** Turns one observable into another. */
    public interface u131<T, R> extends dWL<Observable<T>, Observable<R>>, Observable.Transformer<T, R> {
    }

    public final Observable.OnSubscribe<T> jWN;
    public final Observable.OnSubscribe<T> source;

    public dWe(Observable.OnSubscribe<T> onSubscribe) {
        super(onSubscribe);
        this.jWN = onSubscribe;
        this.source = onSubscribe;
    }

    /** The observable as the app's type; one that already is stays as it is. */
    public static <T> dWe<T> of(final Observable<T> observable) {
        if (observable instanceof dWe) {
            return (dWe<T>) observable;
        }
        return new dWe<>(new Observable.OnSubscribe<T>() {
            @Override
            public void call(Subscriber<? super T> subscriber) {
                observable.unsafeSubscribe(subscriber);
            }
        });
    }

    // ---- sources

    public static <T> dWe<T> ˎ(Observable.OnSubscribe<T> onSubscribe) {
        return new dWe<>(RxJavaHooks.onCreate(onSubscribe));
    }

    public static <T> dWe<T> create(Observable.OnSubscribe<T> onSubscribe) {
        return ˎ(onSubscribe);
    }

    public static <T> dWe<T> ˎ(Callable<? extends T> callable) {
        return of(Observable.<T>fromCallable(callable));
    }

    public static <T> dWe<T> ˏॱ(Func0<Observable<T>> factory) {
        return of(Observable.<T>defer(factory));
    }

    public static <T> dWe<T> ॱߴ(T value) {
        return of(Observable.just(value));
    }

    /** Counts up from 0 every period, the first time after the initial delay. */
    public static dWe<Long> ˏ(long initialDelay, long period, TimeUnit unit) {
        return of(Observable.interval(initialDelay, period, unit));
    }

    /** Counts up from 0 every period. */
    public static dWe<Long> ˊ(long period, TimeUnit unit) {
        return of(Observable.interval(period, unit));
    }

    /** Emits 0 once, after the delay. */
    public static dWe<Long> ˋ(long delay, TimeUnit unit) {
        return of(Observable.timer(delay, unit));
    }

    public static <T> dWe<T> ॱ(Observable<? extends T> first, Observable<? extends T> second) {
        return of(Observable.<T>merge(first, second));
    }

    public static <A, B, R> dWe<R> ˊ(Observable<? extends A> first, Observable<? extends B> second,
            Func2<? super A, ? super B, ? extends R> combiner) {
        return of(Observable.combineLatest(first, second, combiner));
    }

    public static <A, B, C, R> dWe<R> ˏ(Observable<? extends A> first, Observable<? extends B> second,
            Observable<? extends C> third, Func3<? super A, ? super B, ? super C, ? extends R> combiner) {
        return of(Observable.combineLatest(first, second, third, combiner));
    }

    public static <A, B, C, D, R> dWe<R> ˎ(Observable<? extends A> first, Observable<? extends B> second,
            Observable<? extends C> third, Observable<? extends D> fourth,
            Func4<? super A, ? super B, ? super C, ? super D, ? extends R> combiner) {
        return of(Observable.combineLatest(first, second, third, fourth, combiner));
    }

    public static <T> dWm runSubscription(Subscriber<? super T> subscriber, Observable<T> observable) {
        return ˏ(subscriber, observable);
    }

    // ---- operators

    public final <R> dWe<R> ˏ(Func1<? super T, ? extends Observable<? extends R>> mapper) {
        return of(flatMap(mapper));
    }

    /**
     * The next step of a chain: each value goes to step; a step that gives an observable is
     * waited for and its values passed on, any other result is passed on as it is.
     */
    public final dWe<Object> then(final Func1 step) {
        return of(flatMap(new Func1<T, Observable<Object>>() {
            @Override
            public Observable<Object> call(T value) {
                Object result = step.call(value);
                return result instanceof Observable ? (Observable<Object>) result : Observable.just(result);
            }
        }));
    }

    /** Pairs each value with the other's value of the same place, through the combiner. */
    public final <U, R> dWe<R> ˊ(Observable<? extends U> other,
            Func2<? super T, ? super U, ? extends R> combiner) {
        return of(zipWith(other, combiner));
    }

    public final <R> dWe<R> ʻ(Func1<? super T, ? extends Observable<? extends R>> mapper) {
        return of(switchMap(mapper));
    }

    public final dWe<T> ʻॱ(Action1<? super T> onNext) {
        return of(doOnNext(onNext));
    }

    /** Passes each value to onNext on its way through; ʻॱ under the name the callers use. */
    public final dWe<T> observe(Action1<? super T> onNext) {
        return ʻॱ(onNext);
    }

    /** Passes the values the predicate accepts. */
    public final dWe<T> ʼ(Func1<? super T, Boolean> predicate) {
        return of(filter(predicate));
    }

    /** Subscribes: each value to onNext, a failure to onError. */
    public final dWm observe(Action1<? super T> onNext, Action1<Throwable> onError) {
        return ˊ(onNext, onError);
    }

    public final dWe<T> ˋॱ(Func1<? super T, Boolean> stopPredicate) {
        return of(takeUntil(stopPredicate));
    }

    public final dWe<T> ˣ(int count) {
        return of(skip(count));
    }

    /** Shifts each value and the end by the delay, on the scheduler. */
    public final dWe<T> ˋ(long delay, TimeUnit unit, Scheduler scheduler) {
        return of(delay(delay, unit, scheduler));
    }

    /** Fails with a TimeoutException when no value comes within the time. */
    public final dWe<T> ˏ(long timeout, TimeUnit unit, Scheduler scheduler) {
        return of(timeout(timeout, unit, scheduler));
    }

    public final dWe<T> ॱᐝ(Action1<Throwable> onError) {
        return of(doOnError(onError));
    }

    public final dWe<T> ˏˏ(Action0 onCompleted) {
        return of(doOnCompleted(onCompleted));
    }

    public final dWe<T> ॱʼ(Action0 onSubscribe) {
        return of(doOnSubscribe(onSubscribe));
    }

    /** The first value, or the default value when the stream ends empty. */
    public final dWe<T> ॱՙ(T defaultValue) {
        return of(firstOrDefault(defaultValue));
    }

    public final dWe<T> ˬˏ(int count) {
        return of(take(count));
    }

    public final dWe<T> ˋ(Scheduler scheduler) {
        return of(subscribeOn(scheduler));
    }

    /** observeOn under the name the long link's connect task calls it (see ˎ). */
    public final dWe<T> toObservable(Scheduler scheduler, boolean delayError, int bufferSize) {
        return ˎ(scheduler, delayError, bufferSize);
    }

    public final dWe<T> ˎ(Scheduler scheduler, boolean delayError, int bufferSize) {
        return of(observeOn(scheduler, delayError, bufferSize));
    }

    // ---- subscribing

    public final dWm ॱˋ(Action1<? super T> onNext) {
        return dWm.of(subscribe(onNext));
    }

    public final dWm ˊ(Action1<? super T> onNext, Action1<Throwable> onError) {
        return dWm.of(subscribe(onNext, onError));
    }

    public final dWm handle(Action1<? super T> onNext, Action1<Throwable> onError) {
        return ˊ(onNext, onError);
    }

    public final dWm subscribeWithError(Action1<? super T> onNext, Action1<Throwable> onError) {
        return ˊ(onNext, onError);
    }

    public final dWm ˎ(Action1<? super T> onNext, Action1<Throwable> onError, Action0 onCompleted) {
        return dWm.of(subscribe(onNext, onError, onCompleted));
    }

    public final dWm ˊ(Observer<? super T> observer) {
        return dWm.of(subscribe(observer));
    }

    public final dWm a(Action1<? super T> onNext, Action1<Throwable> onError) {
        return observe(onNext, onError);
    }

    /** Subscribes the subscriber to the observable. */
    public static <T> dWm ˏ(Subscriber<? super T> subscriber, Observable<T> observable) {
        return dWm.of(observable.subscribe(subscriber));
    }

    public final dWm onEach(Action1<? super T> onNext) {
        return ॱˋ(onNext);
    }

    public final dWm then(Action1<? super T> onNext, Action1<Throwable> onError) {
        return ˊ(onNext, onError);
    }
}
