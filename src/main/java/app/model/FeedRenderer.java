package app.model;

/**
 * Draws feed items for pages outside the feed module.
 */
public interface FeedRenderer {
}
