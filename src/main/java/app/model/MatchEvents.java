package app.model;

import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

/**
 * The online match's app-wide events: the match screens post on them, and every PutongAct shows
 * or closes the match popups from results and closeSignal.
 */
public final class MatchEvents {

    /** The value results starts with, so that a new activity has no match event to handle. */
    public static final Pair3<String, Object> NONE = new Pair3<>(null, null);

    /** Outcomes as ("match_success", user id), ("match_timeout", ticket scene) or ("tickets_broadcast", info). */
    public static final BehaviorSubject<Pair3<String, Object>> results = BehaviorSubject.create(NONE);

    /** Asks the open match popup to close. */
    public static final BehaviorSubject<Object> closeSignal = BehaviorSubject.create();

    /** The matching status line; empty while there is none. */
    public static final BehaviorSubject<String> statusText = BehaviorSubject.create("");

    /** Ids of the users matched with. */
    public static final PublishSubject<String> matchedIds = PublishSubject.create();

    /** The match pages as they are shown. */
    public static final PublishSubject<String> pageSignal = PublishSubject.create();
    public static final String failPopupPage = "FailPopup";

    /** The soul match screen's tracking events. */
    public static final PublishSubject<Object> subject = PublishSubject.create();

    /** Emits when the match tools screen closes. */
    public static final PublishSubject<Signal> toolsClosed = PublishSubject.create();

    private MatchEvents() {
    }
}
