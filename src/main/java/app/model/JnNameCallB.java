package app.model;

/**
 * Defers DataSource.loadPairB with the captured key and name until call() runs, and returns its
 * result.
 */
final class JnNameCallB implements dWE {
    private final String key;
    private final String name;

    public JnNameCallB(String key, String name) {
        this.key = key;
        this.name = name;
    }

    @Override
    public final Object call() {
        return DataSource.loadPairB(key, name);
    }
}
