package app.model;

import java.util.List;

/** One page of a channel's feed: its items and moments, and the channel it belongs to. */
public final class FeedPage {
    public Content content;
    public Meta meta;

    public static final class Content {
        public List<Item> items;
        public List<Moment> moments;
    }

    public static final class Meta {
        public Channel channel;
    }

    /**
     * The page an answer holds: its items and moments, in the given channel (a new one when null)
     * whose next page becomes the answer's next.
     */
    public static FeedPage from(SyncBundle response, Channel channel) {
        FeedPage page = new FeedPage();
        page.content = new Content();
        page.content.items = response.data.itemEntries != null ? response.data.itemEntries : new java.util.ArrayList<>();
        page.content.moments = response.data.moments != null ? response.data.moments : new java.util.ArrayList<>();
        page.meta = new Meta();
        page.meta.channel = channel != null ? channel : new Channel();
        if (response.pagination != null && response.pagination.links != null) {
            page.meta.channel.nextPage = response.pagination.links.next;
        }
        return page;
    }
}
