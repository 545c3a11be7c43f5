/*
 * Runnable that captures a PageSyncManager and a ListMeta so that
 * PageSyncManager.lambda$syncToday$1 runs for that pair whenever run() is called.
 */
package app.model;

final class PageSyncLoadTask implements Runnable {

    private final PageSyncManager client;
    private final ListMeta item;

    public PageSyncLoadTask(final PageSyncManager client, final ListMeta item) {
        this.client = client;
        this.item = item;
    }

    @Override
    public final void run() {
        PageSyncManager.lambda$syncToday$1(client, item);
    }
}
