package app.model;

import rx.Observable;

/**
 * The live room's state as the room and the gift panel read it: the count the room shows, its
 * updates, the gift rate limit the server set, and whether a draft of the media picker waits.
 */
public final class LiveRoomCounters {

    public final dZB<Long> countSubject = dZB.ॱⁱ(0L);
    public final dZB<Object> updates = dZB.Ho();
    public RateLimit3 rateLimit;
    public final BooleanPreference draftFlag;

    public LiveRoomCounters(String userId) {
        draftFlag = new BooleanPreference("media_draft_pending_" + userId, Boolean.FALSE);
    }

    public final Observable<Object> observeUpdates() {
        return updates;
    }
}
