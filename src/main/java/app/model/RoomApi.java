package app.model;

import rx.Observable;

/**
 * The room requests of the cover screen: create a room, update one, and fetch one. They go
 * through DataSource, which keeps the rooms that come back. Where the server has no room, the
 * answer is LiveRoom.DEFAULT_INSTANCE, which the callers take as no room.
 */
public final class RoomApi {

    private RoomApi() {
    }

    /** Creates the room; the room as the server has it comes back. */
    public static Observable<LiveRoom> createRoom(LiveRoom room) {
        final DataSource owner = DataSource.current();
        return DataSource.load(DataSource.ROOMS, LiveRoom.jsonAdapter.toJson(room)).map(bundle -> {
            owner.take(bundle);
            return orDefault(DataSource.first(DataSource.data(bundle) == null ? null : DataSource.data(bundle).liveRooms));
        });
    }

    /** Sends the changed fields of the room roomId; the room as the server now has it comes back. */
    public static Observable<LiveRoom> updateRoom(final String roomId, LiveRoom changes) {
        final DataSource owner = DataSource.current();
        return DataSource.load(DataSource.ROOMS + "/" + roomId, LiveRoom.jsonAdapter.toJson(changes)).map(bundle -> {
            owner.take(bundle);
            return orDefault(owner.rooms.get(roomId));
        });
    }

    /** own: the account's own room (roomId unused); else the room roomId. */
    public static Observable<LiveRoom> fetchRoom(boolean own, final String roomId) {
        if (own) {
            return DataSource.fetchLiveState(PutongApp.accountManager.getToken()).map(RoomApi::orDefault);
        }
        final DataSource owner = DataSource.current();
        return DataSource.load(DataSource.ROOMS + "/" + roomId).map(bundle -> {
            owner.take(bundle);
            return orDefault(owner.rooms.get(roomId));
        });
    }

    static LiveRoom orDefault(LiveRoom room) {
        return room != null ? room : LiveRoom.DEFAULT_INSTANCE;
    }
}
