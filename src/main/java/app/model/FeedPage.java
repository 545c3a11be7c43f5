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
}
