package app.model;

/**
 * Maps a UserProfile7 to its id, the same as SquareItemIdSelector does.
 */
final class SquareItemIdMapper implements MapFunc {
    public static final SquareItemIdMapper INSTANCE = new SquareItemIdMapper();

    @Override
    public final Object call(Object o) {
        return ((UserProfile7) o).id;
    }

    public SquareItemIdMapper() {
    }
}
