package app.model;

/**
 * Builds the request that sends the captured calendar items.
 */
final class ItemsRequestCallable implements ResultCallable4 {
    private final Model data;

    public ItemsRequestCallable(Model data) {
        this.data = data;
    }

    @Override
    public final Object call() {
        return FeedLoader.access$9000(this.data);
    }
}
