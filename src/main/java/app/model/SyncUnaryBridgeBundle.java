/*
 * Func1 that returns SyncManager.access$21200 applied to the stored manager and its argument cast
 * to SyncBundle.
 */
package app.model;

final class SyncUnaryBridgeBundle implements Func1 {
    private final SyncManager manager;

    public SyncUnaryBridgeBundle(SyncManager manager) {
        this.manager = manager;
    }

    @Override
    public final Object call(Object value) {
        return SyncManager.access$21200(manager, (SyncBundle) value);
    }
}
