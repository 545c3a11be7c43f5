package app.model;

/**
 * Consumer that casts each received value to Throwable and forwards it, with the owner, to
 * DataSource.reportError.
 */
final class JnErrorConsumer implements dWB {
    private final DataSource owner;

    public JnErrorConsumer(DataSource owner) {
        this.owner = owner;
    }

    @Override
    public final void call(Object o) {
        DataSource.reportError(owner, (Throwable) o);
    }
}
