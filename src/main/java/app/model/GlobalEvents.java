package app.model;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * App-wide events, such as a screenshot being taken, that any screen may react to.
 */
public final class GlobalEvents {

    private static final PublishSubject<String> EVENTS = PublishSubject.create();

    private GlobalEvents() {
    }

    public static void post(String event) {
        EVENTS.onNext(event);
    }

    public static Observable<String> observe() {
        return EVENTS;
    }
}
