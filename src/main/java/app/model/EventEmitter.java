package app.model;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * Hands each emitted event to those observing at that moment.
 */
public final class EventEmitter<T> {

    private final PublishSubject<T> events = PublishSubject.create();

    public final void emit(T event) {
        events.onNext(event);
    }

    public final Observable<T> observe() {
        return events.asObservable();
    }

    public final void post(T event) {
        emit(event);
    }
}
