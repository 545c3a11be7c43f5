package app.model;

/**
 * Defers DataSource.loadByKey for the captured key until call() is invoked.
 */
final class JnKeyCall implements dWE {
    private final String key;

    public JnKeyCall(String key) {
        this.key = key;
    }

    @Override
    public final Object call() {
        return DataSource.loadByKey(key);
    }
}
