package app.model;

import rx.Observer;
import rx.Subscriber;
import rx.subjects.PublishSubject;

/**
 * A subject that hands each value to the subscribers it has at that time (a PublishSubject).
 */
public class AppPublishSubject<T> extends dWe<T> implements Observer<T> {

    private final PublishSubject<T> subject;

    protected AppPublishSubject(final PublishSubject<T> subject) {
        super(new OnSubscribe<T>() {
            @Override
            public void call(Subscriber<? super T> subscriber) {
                subject.unsafeSubscribe(subscriber);
            }
        });
        this.subject = subject;
    }

    public static <T> AppPublishSubject<T> Hu() {
        return new AppPublishSubject<>(PublishSubject.<T>create());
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

    public boolean hasObservers() {
        return subject.hasObservers();
    }
}
