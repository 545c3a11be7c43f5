package com.p1.mobile.putong.live.square.home;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * A value kept in memory that is also a stream: subscribers get the value now and each update.
 */
public final class StoredValue<T> extends Observable<T> {
    private final BehaviorSubject<T> subject;

    public StoredValue(T initial) {
        this(BehaviorSubject.create(initial));
    }

    private StoredValue(BehaviorSubject<T> subject) {
        super(subscriber -> subject.unsafeSubscribe(subscriber));
        this.subject = subject;
    }

    public final void update(T value) {
        this.subject.onNext(value);
    }

    public final T value() {
        return this.subject.getValue();
    }
}
