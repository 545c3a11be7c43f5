/*
 * Holds a PageSyncManager and a ListMeta and defers PageSyncManager.lambda$syncForWidget$9 on them
 * until call(), evaluating it again on every call.
 */
package app.model;

import rx.functions.Func0;

final class PageSyncResultSupplier implements Func0 {

    private final PageSyncManager client;
    private final ListMeta item;

    public PageSyncResultSupplier(final PageSyncManager client, final ListMeta item) {
        this.client = client;
        this.item = item;
    }

    @Override
    public final Object call() {
        return PageSyncManager.lambda$syncForWidget$9(client, item);
    }
}
