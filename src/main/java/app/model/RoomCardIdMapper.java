package app.model;

/**
 * Maps a Collection2 to its id, the same as RoomCardIdSelector does.
 */
final class RoomCardIdMapper implements MapFunc {
    public static final RoomCardIdMapper INSTANCE = new RoomCardIdMapper();

    @Override
    public final Object call(Object o) {
        return ((Collection2) o).id;
    }

    public RoomCardIdMapper() {
    }
}
