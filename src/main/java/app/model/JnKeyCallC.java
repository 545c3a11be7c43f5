package app.model;

/**
 * Defers DataSource.loadRemote for the captured key until call() runs, and returns its result.
 */
final public class JnKeyCallC implements dWE {
    private final String key;

    public JnKeyCallC(String key) {
        this.key = key;
    }

    @Override
    public final Object call() {
        return DataSource.loadRemote(key);
    }
}
