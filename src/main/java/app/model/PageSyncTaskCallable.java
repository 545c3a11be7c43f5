/*
 * Callable that holds a PageSyncManager and a ListMeta, and whose call() returns
 * PageSyncManager.lambda$syncTodayToCache$8 for that pair, so it can be handed to an executor.
 */
package app.model;

import java.util.concurrent.Callable;

final class PageSyncTaskCallable implements Callable {

    private final PageSyncManager client;
    private final ListMeta item;

    public PageSyncTaskCallable(final PageSyncManager client, final ListMeta item) {
        this.client = client;
        this.item = item;
    }

    @Override
    public final Object call() {
        return PageSyncManager.lambda$syncTodayToCache$8(client, item);
    }
}
