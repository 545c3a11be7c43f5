/*
 * Pairs a SyncManager with another callable and on call() returns SyncManager.access$12900 of the
 * two, without calling source directly.
 */
package app.model;

final class SyncCallBridgeSource implements ResultCallable4 {
    private final SyncManager manager;
    private final ResultCallable4 source;

    public SyncCallBridgeSource(SyncManager manager, ResultCallable4 source) {
        this.manager = manager;
        this.source = source;
    }

    @Override
    public final Object call() {
        return SyncManager.access$12900(manager, source);
    }
}
