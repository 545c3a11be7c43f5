package app.model;

import java.util.concurrent.Callable;

/**
 * Asks for the visits changed since the record's sync address (see PageSyncManager.requestSync).
 */
final class SyncRequestTask implements Callable {
    private final PageSyncManager manager;
    private final ListMeta record;

    public SyncRequestTask(final PageSyncManager manager, final ListMeta record) {
        this.manager = manager;
        this.record = record;
    }

    @Override
    public final Object call() {
        return PageSyncManager.requestSync(this.manager, this.record);
    }
}
