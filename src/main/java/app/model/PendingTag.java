package app.model;

import rx.subjects.PublishSubject;

/**
 * Asks the pages that hold a pending debug tag to drop it.
 */
public final class PendingTag {
    public static final PublishSubject<Object> subject = PublishSubject.create();

    private PendingTag() {
    }
}
