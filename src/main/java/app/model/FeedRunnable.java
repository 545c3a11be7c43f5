/*
 * Runs FeedLoader3.observeUpdates for the loader it was built with; FeedLoader3's constructor
 * posts it to the UI handler.
 */
package app.model;

final class FeedRunnable implements Runnable {
    private final FeedLoader3 feedLoader;

    public FeedRunnable(FeedLoader3 feedLoader2) {
        this.feedLoader = feedLoader2;
    }

    @Override
    public final void run() {
        FeedLoader3.observeUpdates(this.feedLoader);
    }
}
