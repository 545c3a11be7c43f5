package app.model;

/**
 * Defers DataSource.loadWithOptions with the captured key and RoomEvent until call() is invoked,
 * and returns its result unchanged.
 */
final class JnKeyOptionsCall implements dWE {
    private final String key;
    private final RoomEvent options;

    public JnKeyOptionsCall(String key, RoomEvent options) {
        this.key = key;
        this.options = options;
    }

    @Override
    public final Object call() {
        return DataSource.loadWithOptions(key, options);
    }
}
