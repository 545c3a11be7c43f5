/*
 * Maps each argument, cast to SyncBundle, together with the stored manager through
 * SyncManager.access$22600 and returns the result.
 */
package app.model;

final class SyncUnaryBridgeBundleThird implements Func1 {
    private final SyncManager manager;

    public SyncUnaryBridgeBundleThird(SyncManager manager) {
        this.manager = manager;
    }

    @Override
    public final Object call(Object value) {
        return SyncManager.access$22600(manager, (SyncBundle) value);
    }
}
