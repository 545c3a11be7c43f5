package app.model;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * The live room the user is in, as the gift panel reads it: the room's id, and the coin products
 * the panel recharges with. The products and the coins come from the app's servers.
 */
public final class LiveRoomService {

    public final BehaviorSubject<String> roomId = BehaviorSubject.create();
    /** The rooms by their live ids, and each room's counters. */
    public final java.util.Map<String, LiveRoom> rooms = new java.util.HashMap<>();
    public final java.util.Map<String, Collection2> roomCounters = new java.util.HashMap<>();

    /** The summary of the live that ended. */
    public final Observable<SyncBundle> fetchLiveSummary(String liveId) {
        return ServerRequests.get(DataSource.ROOMS + "?ids=" + liveId);
    }

    /** The user's coins (AvailableStatus), as the live servers count them. */
    public final Observable<Object> getCoinList() {
        return UserSession.send("GET", DataSource.ROOMS + "/coins", null, AvailableStatus.jsonSchema).map(status -> (Object) status);
    }
}
