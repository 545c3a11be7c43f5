package app.model;

/**
 * Defers DataSource.loadByKeyAndName with the captured key and name until call() is invoked, and
 * returns its result.
 */
final class JnKeyNameCall implements dWE {
    private final String key;
    private final String name;

    public JnKeyNameCall(String key, String name) {
        this.key = key;
        this.name = name;
    }

    @Override
    public final Object call() {
        return DataSource.loadByKeyAndName(key, name);
    }
}
