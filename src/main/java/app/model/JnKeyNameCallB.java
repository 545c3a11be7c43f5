package app.model;

/**
 * Defers DataSource.loadByName with the captured key and name until call() runs, and returns its
 * result.
 */
final class JnKeyNameCallB implements dWE {
    private final String key;
    private final String name;

    public JnKeyNameCallB(String key, String name) {
        this.key = key;
        this.name = name;
    }

    @Override
    public final Object call() {
        return DataSource.loadByName(key, name);
    }
}
