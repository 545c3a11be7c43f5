/*
 * Captures a manager and a list, and each time this RxJava Action0 runs it passes both to
 * SyncManager.access$20300.
 */
package app.model;

import java.util.List;
import rx.functions.Action0;

final class SyncRunBridgeList implements Action0 {
    private final SyncManager manager;
    private final List items;

    public SyncRunBridgeList(SyncManager manager, List items) {
        this.manager = manager;
        this.items = items;
    }

    @Override
    public final void call() {
        SyncManager.access$20300(manager, items);
    }
}
