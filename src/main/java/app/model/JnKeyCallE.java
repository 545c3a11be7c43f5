package app.model;

/**
 * Defers DataSource.loadPage for the captured key until call() is invoked.
 */
final class JnKeyCallE implements dWE {
    private final String key;

    public JnKeyCallE(String key) {
        this.key = key;
    }

    @Override
    public final Object call() {
        return DataSource.loadPage(key);
    }
}
