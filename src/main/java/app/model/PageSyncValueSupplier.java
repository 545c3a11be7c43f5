/*
 * Holds a PageSyncManager and a ListMeta and defers PageSyncManager.lambda$syncItem$3 on them
 * until call(), evaluating it again on every call.
 */
package app.model;

import rx.functions.Func0;

final class PageSyncValueSupplier implements Func0 {

    private final PageSyncManager client;
    private final ListMeta item;

    public PageSyncValueSupplier(final PageSyncManager client, final ListMeta item) {
        this.client = client;
        this.item = item;
    }

    @Override
    public final Object call() {
        return PageSyncManager.lambda$syncItem$3(client, item);
    }
}
