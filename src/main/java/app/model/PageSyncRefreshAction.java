/*
 * Action0 that captures a PageSyncManager and a ListMeta, and whose call() runs
 * PageSyncManager.lambda$syncOnConfigChange$7 on them and returns nothing.
 */
package app.model;

import rx.functions.Action0;

final class PageSyncRefreshAction implements Action0 {

    private final PageSyncManager client;
    private final ListMeta item;

    public PageSyncRefreshAction(final PageSyncManager client, final ListMeta item) {
        this.client = client;
        this.item = item;
    }

    @Override
    public final void call() {
        PageSyncManager.lambda$syncOnConfigChange$7(client, item);
    }
}
