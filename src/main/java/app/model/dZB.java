package app.model;

import rx.Observer;
import rx.Subscriber;
import rx.internal.operators.NotificationLite;
import rx.subjects.BehaviorSubject;

/**
 * A subject that keeps its latest value and hands it to each new subscriber first (a
 * BehaviorSubject). kgo.kgr holds that latest state, which dWV reads.
 */
public class dZB<T> extends dWe<T> implements Observer<T> {

    /** The latest state: a value, the end or an error, in NotificationLite form. */
    public static final class State {
        public volatile Object kgr;
    }

    private final BehaviorSubject<T> subject;
    public final State kgo = new State();

    protected dZB(final BehaviorSubject<T> subject) {
        super(new OnSubscribe<T>() {
            @Override
            public void call(Subscriber<? super T> subscriber) {
                subject.unsafeSubscribe(subscriber);
            }
        });
        this.subject = subject;
    }

    public static <T> dZB<T> Ho() {
        return new dZB<>(BehaviorSubject.<T>create());
    }

    public static <T> dZB<T> create() {
        return Ho();
    }

    /** A subject that starts with the value. */
    public static <T> dZB<T> ॱⁱ(T initial) {
        dZB<T> result = new dZB<>(BehaviorSubject.create(initial));
        result.kgo.kgr = NotificationLite.next(initial);
        return result;
    }

    @Override
    public void onNext(T value) {
        kgo.kgr = NotificationLite.next(value);
        subject.onNext(value);
    }

    @Override
    public void onError(Throwable e) {
        kgo.kgr = NotificationLite.error(e);
        subject.onError(e);
    }

    @Override
    public void onCompleted() {
        kgo.kgr = NotificationLite.completed();
        subject.onCompleted();
    }

    public T getValue() {
        return subject.getValue();
    }

    public boolean hasValue() {
        return subject.hasValue();
    }

    public boolean hasObservers() {
        return subject.hasObservers();
    }
}
