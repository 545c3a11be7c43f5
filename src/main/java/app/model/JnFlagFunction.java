package app.model;

/**
 * Casts its input to SyncBundle and passes it, with the owner and the flag fixed at construction,
 * to DataSource.handleResult.
 */
final class JnFlagFunction implements dWL {
    private final DataSource owner;
    private final boolean flag;

    public JnFlagFunction(DataSource owner, boolean flag) {
        this.owner = owner;
        this.flag = flag;
    }

    @Override
    public final Object ˋᶥ(Object o) {
        return DataSource.handleResult(owner, flag, (SyncBundle) o);
    }
}
