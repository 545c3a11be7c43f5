/*
 * Has the same shape as SyncUnaryBridgeBundle, a manager plus a SyncBundle argument, but takes its
 * result from SyncManager.access$21800.
 */
package app.model;

final class SyncUnaryBridgeBundleAlt implements Func1 {
    private final SyncManager manager;

    public SyncUnaryBridgeBundleAlt(SyncManager manager) {
        this.manager = manager;
    }

    @Override
    public final Object call(Object value) {
        return SyncManager.access$21800(manager, (SyncBundle) value);
    }
}
