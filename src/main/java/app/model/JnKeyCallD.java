package app.model;

/**
 * Defers DataSource.loadDetails for the captured key until call() runs, and returns its result.
 */
final class JnKeyCallD implements dWE {
    private final String key;

    public JnKeyCallD(String key) {
        this.key = key;
    }

    @Override
    public final Object call() {
        return DataSource.loadDetails(key);
    }
}
