package app.model;

import rx.Observable;

/**
 * The moments as they change, for the pages that show the latest one.
 */
public final class MomentStreams {
    private MomentStreams() {
    }

    /** Each moment that is posted or changes, from now on. */
    public static Observable<Moment> momentEvents() {
        return PutongApp.userSession.momentRepository.momentSubject.asObservable();
    }
}
