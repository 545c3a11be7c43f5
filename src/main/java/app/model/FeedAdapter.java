package app.model;

/**
 * The adapter the feed module hands out for showing its moments in another page's list.
 */
public interface FeedAdapter {
}
