/*
 * Func1 that casts its input to SyncBundle and returns SessionStore.access$32600 applied to the
 * bound SessionStore and that bundle.
 */
package app.model;

final class RollbackFunction implements Func1 {

    private final SessionStore store;

    public RollbackFunction(SessionStore store) {
        this.store = store;
    }

    @Override
    public final Object call(Object obj) {
        return SessionStore.access$32600(store, (SyncBundle) obj);
    }
}
