package app.model;

import java.util.concurrent.Callable;

/**
 * Fetches the next page of the visits list the record points at (see
 * PageSyncManager.fetchNextPage).
 */
final class PageTaskCallable implements Callable<DefaultHolder> {
    private final PageSyncManager manager;
    private final ListMeta record;

    public PageTaskCallable(final PageSyncManager manager, final ListMeta record) {
        this.manager = manager;
        this.record = record;
    }

    @Override
    public final DefaultHolder call() {
        return PageSyncManager.fetchNextPage(this.manager, this.record);
    }
}
