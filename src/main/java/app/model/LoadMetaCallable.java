package app.model;

import java.util.concurrent.Callable;

/**
 * Reads the stored paging record of the visits list (see PageSyncManager.loadMeta).
 */
final class LoadMetaCallable implements Callable<ListMeta> {
    private final PageSyncManager manager;

    public LoadMetaCallable(final PageSyncManager manager) {
        this.manager = manager;
    }

    @Override
    public final ListMeta call() {
        return PageSyncManager.loadMeta(this.manager);
    }
}
