package app.model;

/**
 * Takes the room asked for out of a room load's (room list, room) pair.
 */
final class RoomResultMapper implements Func1 {
    public static final RoomResultMapper INSTANCE = new RoomResultMapper();

    public RoomResultMapper() {
    }

    @Override
    public final Object call(Object obj) {
        return ((Pair3) obj).second;
    }
}
