package app.model;

/**
 * The live state of a room, by the room's id; RoomFrag asks it for a candidate room before it
 * plays it (RoomUserMapper pairs it with the room).
 */
public final class IdRequest implements ResultCallable4 {
    private final String roomId;

    public IdRequest(String roomId) {
        this.roomId = roomId;
    }

    @Override
    public final Object call() {
        return PutongApp.userSession.getLiveState(roomId);
    }
}
