package app.model;

/**
 * Passes the stored bundle to access$38200 each time this runs.
 */
final class HolderRunBridgeBundleThird implements Func0Void {
    private final ResultHolder holder;
    private final SyncBundle bundle;

    public HolderRunBridgeBundleThird(ResultHolder holder, SyncBundle bundle) {
        this.holder = holder;
        this.bundle = bundle;
    }

    @Override
    public final void call() {
        ResultHolder.access$38200(holder, bundle);
    }
}
