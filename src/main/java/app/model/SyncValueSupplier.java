package app.model;

import java.util.concurrent.Callable;

/**
 * Starts the visits sync from the record, or from the stored one when there is none (see
 * PageSyncManager.startSync); the stream it gives is the sync's.
 */
final class SyncValueSupplier implements Callable {
    private final PageSyncManager manager;
    private final ListMeta record;

    public SyncValueSupplier(final PageSyncManager manager, final ListMeta record) {
        this.manager = manager;
        this.record = record;
    }

    @Override
    public final Object call() {
        return PageSyncManager.startSync(this.manager, this.record);
    }
}
