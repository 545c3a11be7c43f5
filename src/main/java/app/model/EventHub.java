package app.model;

import rx.subjects.PublishSubject;

/**
 * Events of the online-match popups: a popup shown or dismissed, and the id of a user matched
 * online.
 */
public final class EventHub {
    /**
     * The value sent on onShowSubject when a popup shows.
     */
    public static final EventType2 SHOWN = EventType2.SHOWN;

    public static final PublishSubject<Object> onShowSubject = PublishSubject.create();
    public static final PublishSubject<Object> onDismissSubject = PublishSubject.create();
    public static final PublishSubject<String> onlineMatchSubject = PublishSubject.create();

    private EventHub() {
    }
}
