package app.model;

/**
 * How the feed's resource downloads are made: the key a download carries, and whether a failed
 * download is tried again.
 */
public abstract class FeedConfig {
    public abstract String getFeedKey();

    public abstract boolean shouldRetry();
}
