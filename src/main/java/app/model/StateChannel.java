package app.model;

import rx.Subscriber;
import rx.subjects.BehaviorSubject;
import rx.subjects.Subject;

/**
 * A state that is always set: it starts with a default, and each subscriber first gets the value
 * current when it subscribes, then every later one.
 */
public final class StateChannel<T> extends Subject<T, T> {
    private final BehaviorSubject<T> state;

    public static <T> StateChannel<T> withDefault(T value) {
        return new StateChannel<>(BehaviorSubject.create(value));
    }

    private StateChannel(final BehaviorSubject<T> state) {
        super(new OnSubscribe<T>() {
            @Override
            public void call(Subscriber<? super T> subscriber) {
                state.unsafeSubscribe(subscriber);
            }
        });
        this.state = state;
    }

    /** The value current now. */
    public T getValue() {
        return state.getValue();
    }

    @Override
    public boolean hasObservers() {
        return state.hasObservers();
    }

    @Override
    public void onNext(T value) {
        state.onNext(value);
    }

    @Override
    public void onError(Throwable e) {
        state.onError(e);
    }

    @Override
    public void onCompleted() {
        state.onCompleted();
    }
}
