package app.model;

/**
 * Defers DataSource.loadPair with the captured key and name until call() runs, and returns its
 * result.
 */
final class JnKeyNameCallC implements dWE {
    private final String key;
    private final String name;

    public JnKeyNameCallC(String key, String name) {
        this.key = key;
        this.name = name;
    }

    @Override
    public final Object call() {
        return DataSource.loadPair(key, name);
    }
}
