/*
 * Func1 that hands each input, cast to SyncBundle, with its bound SessionStore to
 * SessionStore.access$32100 and returns the result.
 */
package app.model;

final class CommitFunction implements Func1 {

    private final SessionStore store;

    public CommitFunction(SessionStore store) {
        this.store = store;
    }

    @Override
    public final Object call(Object obj) {
        return SessionStore.access$32100(store, (SyncBundle) obj);
    }
}
