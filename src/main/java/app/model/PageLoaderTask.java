/*
 * Captures a PageLoader and a ListMeta so that PageLoader.loadItem runs for that item on whichever
 * thread calls run().
 */
package app.model;

final class PageLoaderTask implements Runnable {

    private final PageLoader loader;
    private final ListMeta item;

    public PageLoaderTask(final PageLoader loader, final ListMeta item) {
        this.loader = loader;
        this.item = item;
    }

    @Override
    public final void run() {
        PageLoader.loadItem(loader, item);
    }
}
