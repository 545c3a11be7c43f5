/*
 * Captures a manager, an inner callable and a list, and each call() hands all three to
 * SyncManager.access$18700 and returns its result; the inner callable is not invoked here.
 */
package app.model;

import java.util.List;

final class SyncCallBridgeList implements ResultCallable4 {
    private final SyncManager manager;
    private final ResultCallable4 source;
    private final List items;

    public SyncCallBridgeList(SyncManager manager, ResultCallable4 source, List items) {
        this.manager = manager;
        this.source = source;
        this.items = items;
    }

    @Override
    public final Object call() {
        return SyncManager.access$18700(manager, source, items);
    }
}
