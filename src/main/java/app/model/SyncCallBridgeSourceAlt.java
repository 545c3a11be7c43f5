/*
 * Holds the same manager-and-callable pair as SyncCallBridgeSource, but call() sends them to
 * SyncManager.access$15100, so the two bridges are not interchangeable.
 */
package app.model;

final class SyncCallBridgeSourceAlt implements ResultCallable4 {
    private final SyncManager manager;
    private final ResultCallable4 source;

    public SyncCallBridgeSourceAlt(SyncManager manager, ResultCallable4 source) {
        this.manager = manager;
        this.source = source;
    }

    @Override
    public final Object call() {
        return SyncManager.access$15100(manager, source);
    }
}
