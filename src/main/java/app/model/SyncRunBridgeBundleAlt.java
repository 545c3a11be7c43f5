package app.model;

/**
 * Passes the stored bundle to access$22300 each time this runs.
 */
final class SyncRunBridgeBundleAlt implements Func0Void {
    private final SyncManager manager;
    private final SyncBundle bundle;

    public SyncRunBridgeBundleAlt(SyncManager manager, SyncBundle bundle) {
        this.manager = manager;
        this.bundle = bundle;
    }

    @Override
    public final void call() {
        SyncManager.access$22300(manager, bundle);
    }
}
