package app.model;

/**
 * Defers DataSource.loadCached for the captured key until call() runs, and returns its result.
 */
final class JnKeyCallB implements dWE {
    private final String key;

    public JnKeyCallB(String key) {
        this.key = key;
    }

    @Override
    public final Object call() {
        return DataSource.loadCached(key);
    }
}
