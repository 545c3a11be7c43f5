package app.model;

import rx.subjects.BehaviorSubject;

/**
 * A bfD that holds its latest value (a BehaviorSubject): each subscriber gets the latest value
 * first, then the values handed to onNext.
 */
public final class bkb<T> extends bfD<T> {

    private final BehaviorSubject<T> subject;

    private bkb(BehaviorSubject<T> subject) {
        super(subscriber -> subject.unsafeSubscribe(subscriber));
        this.subject = subject;
    }

    /** Holds the value until the first onNext. */
    public static <T> bkb<T> ʽʻ(T value) {
        return new bkb<>(BehaviorSubject.create(value));
    }

    public final void onNext(T value) {
        subject.onNext(value);
    }

    public final T getValue() {
        return subject.getValue();
    }

    /** Holds no value until the first onNext. */
    public static <T> bkb<T> ˌᴶ() {
        return new bkb<>(BehaviorSubject.<T>create());
    }
}
