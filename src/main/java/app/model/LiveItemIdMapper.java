package app.model;

/**
 * Maps a LiveRoom to its id, the same as LiveItemIdSelector does.
 */
final class LiveItemIdMapper implements MapFunc {
    public static final LiveItemIdMapper INSTANCE = new LiveItemIdMapper();

    @Override
    public final Object call(Object o) {
        return ((LiveRoom) o).id;
    }

    public LiveItemIdMapper() {
    }
}
