/*
 * Func1 bound to one PageSyncManager that casts each item to ListMeta and passes both to
 * PageSyncManager.lambda$getWidgetData$11.
 */
package app.model;

final class PageSyncItemMapper implements Func1 {

    private final PageSyncManager client;

    public PageSyncItemMapper(final PageSyncManager client) {
        this.client = client;
    }

    @Override
    public final Object call(final Object arg0) {
        return PageSyncManager.lambda$getWidgetData$11(client, ((ListMeta)arg0));
    }
}
