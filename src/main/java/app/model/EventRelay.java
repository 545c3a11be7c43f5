package app.model;

import rx.Subscriber;
import rx.subjects.PublishSubject;
import rx.subjects.Subject;

/**
 * Hands each value to the subscribers of the moment; a late subscriber sees only what comes after.
 */
public final class EventRelay<T> extends Subject<T, T> {
    private final PublishSubject<T> subject;

    private EventRelay(final PublishSubject<T> subject) {
        super(new OnSubscribe<T>() {
            @Override
            public void call(Subscriber<? super T> subscriber) {
                subject.unsafeSubscribe(subscriber);
            }
        });
        this.subject = subject;
    }

    public static <T> EventRelay<T> create() {
        return new EventRelay<>(PublishSubject.<T>create());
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

    @Override
    public boolean hasObservers() {
        return subject.hasObservers();
    }
}
