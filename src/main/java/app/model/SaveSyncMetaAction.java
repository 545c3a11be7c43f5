package app.model;

/**
 * Runs once the sync's bundle is taken in: the paging record is brought up to date from it and
 * stored (see PageSyncManager.saveSyncMeta).
 */
final class SaveSyncMetaAction implements Runnable {
    private final PageSyncManager manager;
    private final ListMeta record;
    private final SyncBundle bundle;

    public SaveSyncMetaAction(final PageSyncManager manager, final ListMeta record, final SyncBundle bundle) {
        this.manager = manager;
        this.record = record;
        this.bundle = bundle;
    }

    @Override
    public final void run() {
        PageSyncManager.saveSyncMeta(this.manager, this.record, this.bundle);
    }
}
