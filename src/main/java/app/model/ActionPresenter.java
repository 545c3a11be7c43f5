package app.model;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * Presents the actions of a profile: it holds the bound user and hands the click events and
 * actions sent to it on to whoever observes them.
 */
public class ActionPresenter {

    private final PublishSubject<Object> events = PublishSubject.create();
    private UserProfile7 user;
    private boolean initialized;

    public void bind(UserProfile7 user) {
        this.user = user;
    }

    public void init() {
        initialized = true;
    }

    public final boolean isInitialized() {
        return initialized;
    }

    public final UserProfile7 getUser() {
        return user;
    }

    /**
     * Sends a click event to the observers.
     */
    public final void send(Object event) {
        events.onNext(event);
    }

    /**
     * Performs an action: the observers get it like an event.
     */
    public final void perform(Object action) {
        events.onNext(action);
    }

    public final Observable<Object> events() {
        return events;
    }
}
