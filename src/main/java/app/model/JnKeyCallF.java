package app.model;

/**
 * Defers DataSource.loadRecords for the captured key until call() runs, and returns its result.
 */
final class JnKeyCallF implements dWE {
    private final String key;

    public JnKeyCallF(String key) {
        this.key = key;
    }

    @Override
    public final Object call() {
        return DataSource.loadRecords(key);
    }
}
