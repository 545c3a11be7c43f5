package app.model;

import rx.Observable;
import rx.Subscriber;
import rx.subjects.BehaviorSubject;
import rx.subjects.Subject;

/**
 * A subject that hands each new subscriber the latest value and then every later one (RxJava's
 * BehaviorSubject under the short name the code gives it); QZ makes one with no value yet.
 */
public final class AppBehaviorSubject<T> extends Subject<T, T> {

    private final BehaviorSubject<T> subject;

    private AppBehaviorSubject(final BehaviorSubject<T> subject) {
        super(new Observable.OnSubscribe<T>() {
            @Override
            public void call(Subscriber<? super T> subscriber) {
                subject.unsafeSubscribe(subscriber);
            }
        });
        this.subject = subject;
    }

    public static <T> AppBehaviorSubject<T> QZ() {
        return new AppBehaviorSubject<>(BehaviorSubject.<T>create());
    }

    @Override
    public final void onNext(T value) {
        subject.onNext(value);
    }

    @Override
    public final void onError(Throwable error) {
        subject.onError(error);
    }

    @Override
    public final void onCompleted() {
        subject.onCompleted();
    }

    @Override
    public final boolean hasObservers() {
        return subject.hasObservers();
    }
}
