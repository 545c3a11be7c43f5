/*
 * Pairs another ResultCallable4 with a SyncManager; call() does not run source itself but passes
 * both to SyncManager.access$10500 and returns its result.
 */
package app.model;

final class SyncCallBridge implements ResultCallable4 {
    private final SyncManager manager;
    private final ResultCallable4 source;

    public SyncCallBridge(SyncManager manager, ResultCallable4 source) {
        this.manager = manager;
        this.source = source;
    }

    @Override
    public final Object call() {
        return SyncManager.access$10500(manager, source);
    }
}
