package app.model;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

/**
 * The live rooms the session has seen: the rooms by their live ids, their details by room, and
 * the last live each anchor ran. The rooms come from the app's servers.
 */
public final class LiveCache {

    public final Map<String, LiveRoomEntry> rooms = new HashMap<>();
    public final Map<String, LivePackage> details = new HashMap<>();
    public final Map<String, String> lastLives = new HashMap<>();

    /** A live and the summary of its room. */
    public static final class LiveRoomEntry {
        public LiveSummary summary;
    }

    public static final class LiveSummary {
        public String id;
    }

    /** A room's details: the media entry its carousel avatar shows. */
    public static final class LivePackage {
        public MediaEntry entry;
    }

    public final Observable<DefaultHolder> updateLastLive(String userId, long liveId) {
        lastLives.put(userId, String.valueOf(liveId));
        return Observable.just(DefaultHolder.INSTANCE);
    }
}
