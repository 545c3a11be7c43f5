package app.model;

import java.util.concurrent.Callable;
import rx.Observable;

/** The first page of the user's moments in the channel, saved and handed on as (channel, moments). */
final class ChannelFeedLoader implements Callable<Object> {
    private final ContentManager manager;
    private final FeedQuery query;
    private final String channelId;
    private final String userId;

    public ChannelFeedLoader(ContentManager manager, FeedQuery query, String channelId, String userId) {
        this.manager = manager;
        this.query = query;
        this.channelId = channelId;
        this.userId = userId;
    }

    @Override
    public final Object call() {
        Observable<FeedPage> pages = ContentManager.fetchChannelFeed(this.channelId, this.userId, this.query);
        return pages.map(page -> ContentManager.toChannelMoments(this.manager, page));
    }
}
