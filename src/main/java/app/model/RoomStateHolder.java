package app.model;

import rx.subjects.PublishSubject;

public final class RoomStateHolder extends LiveMessageController {
    public PublishSubject<DefaultHolder> messages = PublishSubject.create();
    public StateChannel<LiveState> status = StateChannel.withDefault(LiveState.Unknown);
    /** Emits once each time the room's player is let go; see RoomPlayPresenter.release. */
    public final PublishSubject<Object> releaseEvents = PublishSubject.create();
    /** The same status and release events under the names the room's play handlers watch. */
    public final StateChannel<LiveState> liveUpdates = status;
    public final PublishSubject<Object> roomUpdates = releaseEvents;
    /** The gifts a room can send: the session's gift store. */
    public final FeedLoader2 giftStore = PutongApp.userSession.giftStore;

    /** The room's live messages (start, pause, recover, end) as they arrive. */
    public final rx.Observable<MessageData> messages() {
        return enterSubject.asObservable();
    }

    /**
     * Latest status, or null when the latest entry fails ChatStateHolder.isValue. The channel
     * starts as LiveState.Unknown.
     */
    public final LiveState getStatus2() {
        Object obj = this.status.getValue();
        return (LiveState) (obj);
    }
}
