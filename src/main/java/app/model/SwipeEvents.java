package app.model;

import rx.subjects.PublishSubject;

/**
 * The soul swipe screen's app-wide tracking events: the pages over it post on subject.
 */
public final class SwipeEvents {

    public static final PublishSubject<Object> subject = PublishSubject.create();

    private SwipeEvents() {
    }
}
