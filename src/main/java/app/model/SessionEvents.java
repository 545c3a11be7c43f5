package app.model;

import rx.Observable;

/**
 * The signed-in session's events, for the screens that load the user's data once it is there.
 */
public final class SessionEvents {

    private SessionEvents() {
    }

    /** Done when the stream is subscribed and a session exists; nothing while signed out. */
    public static Observable<Done> ready() {
        return Observable.defer(() -> PutongApp.userSession == null ? Observable.<Done>empty() : Observable.just(Done.INSTANCE));
    }
}
