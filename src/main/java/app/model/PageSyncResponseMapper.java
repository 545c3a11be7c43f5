/*
 * Func1 with a PageSyncManager and a ListMeta fixed at construction; it casts each incoming item
 * to SyncBundle and passes it with them to PageSyncManager.lambda$syncForWidget$10.
 */
package app.model;

final class PageSyncResponseMapper implements Func1 {

    private final PageSyncManager client;
    private final ListMeta item;

    public PageSyncResponseMapper(final PageSyncManager client, final ListMeta item) {
        this.client = client;
        this.item = item;
    }

    @Override
    public final Object call(final Object arg0) {
        return PageSyncManager.lambda$syncForWidget$10(client, item, ((SyncBundle)arg0));
    }
}
