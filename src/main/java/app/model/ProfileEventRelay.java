package app.model;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * Relays the events of the profile card to whoever observes them.
 */
public final class ProfileEventRelay {

    private final PublishSubject<Object> events = PublishSubject.create();

    public final void send(Object event) {
        events.onNext(event);
    }

    public final Observable<Object> events() {
        return events;
    }
}
