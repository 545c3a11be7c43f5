package app.model;

/**
 * Defers DataSource.loadForState with the captured owner and name until call() is invoked, and
 * returns its result.
 */
final class JnStateCall implements dWE {
    private final DataSource owner;
    private final String name;

    public JnStateCall(DataSource owner, String name) {
        this.owner = owner;
        this.name = name;
    }

    @Override
    public final Object call() {
        return DataSource.loadForState(owner, name);
    }
}
