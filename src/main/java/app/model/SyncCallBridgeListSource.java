/*
 * Captures the same three values as SyncCallBridgeList, a manager, a source callable and a list,
 * but call() forwards them to SyncManager.access$17400 and returns that result.
 */
package app.model;

import java.util.List;

final class SyncCallBridgeListSource implements ResultCallable4 {
    private final SyncManager manager;
    private final ResultCallable4 source;
    private final List items;

    public SyncCallBridgeListSource(SyncManager manager, ResultCallable4 source, List items) {
        this.manager = manager;
        this.source = source;
        this.items = items;
    }

    @Override
    public final Object call() {
        return SyncManager.access$17400(manager, source, items);
    }
}
