/*
 * Public Func1 that maps a List argument and the captured manager through
 * SyncManager.access$14200; the cast is to a raw List, so element types are not checked here.
 */
package app.model;

import java.util.List;

public final class SyncUnaryBridgeList2 implements Func1 {
    private final SyncManager manager;

    public SyncUnaryBridgeList2(SyncManager manager) {
        this.manager = manager;
    }

    @Override
    public final Object call(Object value) {
        return SyncManager.access$14200(manager, (List) value);
    }
}
