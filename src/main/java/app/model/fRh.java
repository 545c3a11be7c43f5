package app.model;

import rx.Observer;
import rx.Subscriber;
import rx.subjects.BehaviorSubject;

/**
 * The app's short name for a behaviour subject: it keeps the last value handed to ˋ (onNext) and
 * gives it to each new subscriber first, then the later values. RxJava's BehaviorSubject does the
 * work; ˊ() makes an empty one, ˊ(value) one that starts with value.
 */
public class fRh<T> extends fNL<T> implements Observer<T> {

    private final BehaviorSubject<T> subject;

    protected fRh(final BehaviorSubject<T> subject) {
        super(new OnSubscribe<T>() {
            @Override
            public void call(Subscriber<? super T> subscriber) {
                subject.unsafeSubscribe(subscriber);
            }
        });
        this.subject = subject;
    }

    public static <T> fRh<T> ˊ() {
        return new fRh<>(BehaviorSubject.<T>create());
    }

    public static <T> fRh<T> ˊ(T initial) {
        return new fRh<>(BehaviorSubject.create(initial));
    }

    /** Keeps the value and hands it on to the current subscribers. */
    public final void ˋ(T value) {
        subject.onNext(value);
    }

    /** The last value, or null when there is none yet. */
    public final T getValue() {
        return subject.getValue();
    }

    @Override
    public void onNext(T value) {
        subject.onNext(value);
    }

    @Override
    public void onError(Throwable e) {
        subject.onError(e);
    }

    @Override
    public void onCompleted() {
        subject.onCompleted();
    }
}
