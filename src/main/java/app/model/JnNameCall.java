package app.model;

/**
 * Defers DataSource.loadByNameOwner with the captured owner and name until call() is invoked, and
 * returns its result.
 */
final class JnNameCall implements dWE {
    private final DataSource owner;
    private final String name;

    public JnNameCall(DataSource owner, String name) {
        this.owner = owner;
        this.name = name;
    }

    @Override
    public final Object call() {
        return DataSource.loadByNameOwner(owner, name);
    }
}
