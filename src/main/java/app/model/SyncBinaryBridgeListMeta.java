/*
 * Two-argument function that casts its inputs to List and ListMeta, in that order, and returns
 * SyncManager.access$10800 applied to them with the stored manager.
 */
package app.model;

import java.util.List;

final class SyncBinaryBridgeListMeta implements Func2 {
    private final SyncManager manager;

    public SyncBinaryBridgeListMeta(SyncManager manager) {
        this.manager = manager;
    }

    @Override
    public final Object call(Object first, Object second) {
        return SyncManager.access$10800(manager, (List) first, (ListMeta) second);
    }
}
