package app.model;

import rx.subjects.PublishSubject;

/**
 * Events the home page listens to: the host's release, and a closed match screen.
 */
public final class HomeEvents {
    public static final EventType2 RELEASE = EventType2.RELEASE;
    /** Fires when the match screen is dismissed, so the home cards can go on. */
    public static final PublishSubject<Object> matchDismissed = PublishSubject.create();

    private HomeEvents() {
    }
}
