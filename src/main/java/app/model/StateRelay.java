package app.model;

import rx.Subscriber;
import rx.internal.operators.NotificationLite;
import rx.subjects.BehaviorSubject;
import rx.subjects.Subject;

/**
 * Keeps the latest value and hands it to each new subscriber, then everything after. The latest
 * entry stands in holder.value as a NotificationLite entry (null before the first value), which
 * ChatStateHolder reads.
 */
public final class StateRelay<T> extends Subject<T, T> {
    public final State holder = new State();
    private final BehaviorSubject<T> subject;

    private StateRelay(final BehaviorSubject<T> subject) {
        super(new OnSubscribe<T>() {
            @Override
            public void call(Subscriber<? super T> subscriber) {
                subject.unsafeSubscribe(subscriber);
            }
        });
        this.subject = subject;
    }

    public static <T> StateRelay<T> create() {
        return new StateRelay<>(BehaviorSubject.<T>create());
    }

    @Override
    public void onNext(T value) {
        holder.value = NotificationLite.next(value);
        subject.onNext(value);
    }

    @Override
    public void onError(Throwable e) {
        holder.value = NotificationLite.error(e);
        subject.onError(e);
    }

    @Override
    public void onCompleted() {
        holder.value = NotificationLite.completed();
        subject.onCompleted();
    }

    @Override
    public boolean hasObservers() {
        return subject.hasObservers();
    }

    /** The latest entry of a relay. */
    public static final class State {
        public volatile Object value;
    }
}
