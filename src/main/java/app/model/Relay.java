package app.model;

import rx.Subscriber;
import rx.subjects.PublishSubject;
import rx.subjects.Subject;

/**
 * Hands each value on to the subscribers of the moment; it never completes or fails.
 */
public class Relay<T> extends Subject<T, T> {
    private final PublishSubject<T> subject;

    protected Relay(final PublishSubject<T> subject) {
        super(new OnSubscribe<T>() {
            @Override
            public void call(Subscriber<? super T> subscriber) {
                subject.unsafeSubscribe(subscriber);
            }
        });
        this.subject = subject;
    }

    public static <T> Relay<T> create() {
        return new Relay<>(PublishSubject.<T>create());
    }

    public final void call(T value) {
        subject.onNext(value);
    }

    @Override
    public void onNext(T value) {
        subject.onNext(value);
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public boolean hasObservers() {
        return subject.hasObservers();
    }
}
