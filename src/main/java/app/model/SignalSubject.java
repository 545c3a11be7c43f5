package app.model;

import rx.Observer;
import rx.Subscriber;
import rx.subjects.PublishSubject;

/**
 * The app's short name for a publish subject: what is handed to ˋ (onNext) goes to everyone
 * subscribed at that moment; late subscribers see only later values. RxJava's PublishSubject does
 * the work; ˊ() makes a new one.
 */
public class SignalSubject<T> extends fNL<T> implements Observer<T> {

    private final PublishSubject<T> subject;

    protected SignalSubject(final PublishSubject<T> subject) {
        super(new OnSubscribe<T>() {
            @Override
            public void call(Subscriber<? super T> subscriber) {
                subject.unsafeSubscribe(subscriber);
            }
        });
        this.subject = subject;
    }

    public static <T> SignalSubject<T> ˊ() {
        return new SignalSubject<>(PublishSubject.<T>create());
    }

    /** Hands the value on to the current subscribers. */
    public final void ˋ(T value) {
        subject.onNext(value);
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
