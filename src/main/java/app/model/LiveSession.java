package app.model;

import rx.Observable;
import rx.internal.operators.NotificationLite;
import rx.internal.operators.OnSubscribeMap;
import rx.subjects.BehaviorSubject;

/**
 * Live session model that tracks the play state and starts a live for the signed-in account or
 * reuses the one already set.
 */
public final class LiveSession extends LiveMessageController {

    public BehaviorSubject<PlayState> stateSubject = BehaviorSubject.create(IdleState.INSTANCE);

    // The broadcaster's room messages go on to the session's events, which the live screen follows.
    {
        enterSubject.subscribe(PutongApp.userSession.events::post);
    }

    // Latest emitted state, or null while nothing has been emitted yet.
    public final PlayState currentState() {
        Object latest = NotificationLite.next(stateSubject.getValue());
        return (PlayState) (NotificationLite.isNext(latest) ? NotificationLite.getValue(latest) : null);
    }

    @Override
    public final Observable<UserProfile7> getAnchor() {
        UserSession session = PutongApp.userSession;
        // The account id is read when this is called, not when the result is subscribed.
        String accountId = PutongApp.accountManager.getAccountId();
        return (Observable) session.eventBus.observeProfile(accountId);
    }

    @Override
    public final UserProfile7 getCurrentAnchor() {
        return PutongApp.userSession.eventBus.getCurrentProfile();
    }

    public final Observable<LiveInfo> startLive() {
        // A non-idle session returns its latest status instead of creating a second live; this is
        // null if no status has been emitted.
        if (!this.isIdle()) {
            Object latest = NotificationLite.next(statusSubject.getValue());
            return Observable.just((LiveInfo) (NotificationLite.isNext(latest) ? NotificationLite.getValue(latest) : null));
        }
        Observable<LiveInfo> created = PutongApp.userSession.createLive(true, null);
        // Stores the created live as the current status before passing it on.
        return Observable.unsafeCreate(new OnSubscribeMap<>(created, new SessionSaveStep(this)));
    }

    /**
     * The room info (title and cover) of the account's own room; EMPTY while the account has no
     * room or its info was not loaded.
     */
    public final Observable<Collection2> loadRoomInfo() {
        return DataSource.fetchLiveState(PutongApp.accountManager.currentToken()).map(room -> {
            Collection2 info = room == null ? null : DataSource.current().collections.get(room.id);
            return info != null ? info : Collection2.EMPTY;
        });
    }

    public final Observable<LiveInfo> startLiveWithTitle(String title, ImageInfo cover) {
        if (!this.isIdle()) {
            Object latest = NotificationLite.next(statusSubject.getValue());
            return Observable.just((LiveInfo) (NotificationLite.isNext(latest) ? NotificationLite.getValue(latest) : null));
        }
        // The title and cover are applied only when creation returns the default live; any other
        // live passes through unchanged.
        Observable<LiveInfo> created = PutongApp.userSession.createLive(true, null).flatMap(new TitleUpdateFunc(title, cover));
        return Observable.unsafeCreate(new OnSubscribeMap<>(created, new LiveSaveFunc(this)));
    }
}
