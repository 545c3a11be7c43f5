/*
 * Deferred action created in access$10800 and given to refreshInternal; its call() runs
 * access$17400 over the captured users.
 */
package app.model;

import java.util.ArrayList;

final class MarkSeenTask implements dWz
{
    private final FeedLoader feed;
    private final ArrayList seen;
    
    public MarkSeenTask(final FeedLoader feed, final ArrayList seen) {
        this.feed = feed;
        this.seen = seen;
    }
    
    @Override
    public final void call() {
        FeedLoader.access$17400(this.feed, this.seen);
    }
}
