package app.model;

/**
 * Defers DataSource.loadHeaders for the captured key until call() runs, and returns its result.
 */
final class JnKeyCallG implements dWE {
    private final String key;

    public JnKeyCallG(String key) {
        this.key = key;
    }

    @Override
    public final Object call() {
        return DataSource.loadHeaders(key);
    }
}
