package app.model;

import java.util.concurrent.Callable;
import rx.Observable;

/**
 * A page of the moments feed, as (paging, moments), tied to binding; it goes past the cache when
 * either query asks for a refresh. The key names the feed the caller keeps the page under.
 */
final class ContentFeedLoader implements Callable<Object> {
    private final ContentManager manager;
    private final String key;
    private final FeedQuery query;
    private final FeedQuery baseQuery;
    private final Binding binding;

    public ContentFeedLoader(ContentManager manager, String key, FeedQuery query, FeedQuery baseQuery, Binding binding) {
        this.manager = manager;
        this.key = key;
        this.query = query;
        this.baseQuery = baseQuery;
        this.binding = binding;
    }

    @Override
    public final Object call() {
        FeedQuery asked = new FeedQuery();
        asked.refresh = this.query.refresh || this.baseQuery.refresh;
        Observable page = ContentManager.fetchFeed(this.manager, asked);
        return page.compose(this.binding);
    }
}
