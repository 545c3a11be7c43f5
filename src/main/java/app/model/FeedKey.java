package app.model;

/**
 * Says which feed a set of post ids belongs to, when the feed module maps them to ids.
 */
public interface FeedKey {
}
