package app.model;

/**
 * Defers DataSource.loadFlagged with the captured flag and name until call() is invoked, and
 * returns its result.
 */
final class JnFlagNameCall implements dWE {
    private final boolean flag;
    private final String name;

    public JnFlagNameCall(boolean flag, String name) {
        this.flag = flag;
        this.name = name;
    }

    @Override
    public final Object call() {
        return DataSource.loadFlagged(flag, name);
    }
}
