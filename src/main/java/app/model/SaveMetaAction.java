package app.model;

/**
 * Runs once a page is taken in: the paging record is stored (see PageSyncManager.storeMeta).
 */
final class SaveMetaAction implements Runnable {
    private final PageSyncManager manager;
    private final ListMeta record;

    public SaveMetaAction(final PageSyncManager manager, final ListMeta record) {
        this.manager = manager;
        this.record = record;
    }

    @Override
    public final void run() {
        PageSyncManager.storeMeta(this.manager, this.record);
    }
}
