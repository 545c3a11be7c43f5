package app.model;

/**
 * Passes the stored bundle to access$35100 each time this runs.
 */
final class HolderRunBridgeBundleTwo implements Func0Void {
    private final ResultHolder holder;
    private final SyncBundle bundle;

    public HolderRunBridgeBundleTwo(ResultHolder holder, SyncBundle bundle) {
        this.holder = holder;
        this.bundle = bundle;
    }

    @Override
    public final void call() {
        ResultHolder.access$35100(holder, bundle);
    }
}
