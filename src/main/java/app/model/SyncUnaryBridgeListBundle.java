/*
 * Holds a manager and a list from the constructor, and for each SyncBundle argument returns
 * SyncManager.access$20100 of manager, items and bundle, with the list before the bundle.
 */
package app.model;

import java.util.List;

final class SyncUnaryBridgeListBundle implements Func1 {
    private final SyncManager manager;
    private final List items;

    public SyncUnaryBridgeListBundle(SyncManager manager, List items) {
        this.manager = manager;
        this.items = items;
    }

    @Override
    public final Object call(Object value) {
        return SyncManager.access$20100(manager, items, (SyncBundle) value);
    }
}
