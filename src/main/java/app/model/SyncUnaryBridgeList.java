/*
 * Casts each argument to a raw List and returns SyncManager.access$21600 of the stored manager and
 * that list.
 */
package app.model;

import java.util.List;

final class SyncUnaryBridgeList implements Func1 {
    private final SyncManager manager;

    public SyncUnaryBridgeList(SyncManager manager) {
        this.manager = manager;
    }

    @Override
    public final Object call(Object value) {
        return SyncManager.access$21600(manager, (List) value);
    }
}
