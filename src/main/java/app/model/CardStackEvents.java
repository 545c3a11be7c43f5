package app.model;

import rx.subjects.PublishSubject;

/**
 * Events of the card stack: a match screen that closed over it.
 */
public final class CardStackEvents {
    public static final PublishSubject<Object> matchClosed = PublishSubject.create();

    private CardStackEvents() {
    }
}
