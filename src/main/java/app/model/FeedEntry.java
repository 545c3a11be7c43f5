package app.model;

/**
 * One entry of the feed as a sync response lists it: the post it shows.
 */
public final class FeedEntry {
    public Post post;

    /** The post behind an entry: its kind and its id. */
    public static final class Post {
        public FeedType type;
        public String id;
    }
}
