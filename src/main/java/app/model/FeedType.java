package app.model;

/**
 * What a feed entry's post is.
 */
public enum FeedType {
    moment
}
