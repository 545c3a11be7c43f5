/*
 * Defers FeedLoader.access$11500 for the captured loader, so that request chain is built only when
 * call() runs.
 */
package app.model;

public final class FeedCallable2 implements dWE
{
    private final FeedLoader feed;
    
    public FeedCallable2(final FeedLoader feed) {
        this.feed = feed;
    }
    
    @Override
    public final Object call() {
        return FeedLoader.access$11500(this.feed);
    }
}
