/*
 * Action0 that captures a PageSyncManager, a ListMeta and a SyncBundle, and whose call() passes
 * all three to PageSyncManager.lambda$syncItem$2 and returns nothing.
 */
package app.model;

import rx.functions.Action0;

final class PageSyncNotifyAction implements Action0 {

    private final PageSyncManager client;
    private final ListMeta item;
    private final SyncBundle value;

    public PageSyncNotifyAction(final PageSyncManager client, final ListMeta item, final SyncBundle value) {
        this.client = client;
        this.item = item;
        this.value = value;
    }

    @Override
    public final void call() {
        PageSyncManager.lambda$syncItem$2(client, item, value);
    }
}
