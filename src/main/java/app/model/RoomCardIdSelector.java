package app.model;

/**
 * Maps a Collection2 to its id, the same as RoomCardIdMapper does.
 */
final class RoomCardIdSelector implements MapFunc {
    public static final RoomCardIdSelector INSTANCE = new RoomCardIdSelector();

    @Override
    public final Object call(Object schedule) {
        return ((Collection2) schedule) .id;
    }

    public RoomCardIdSelector() {
    }
}
