package app.model;

/**
 * Asks the feed screen to switch to its default tab, as after a post from the camera.
 */
public final class FeedTabEvent {
    public final String source;

    public FeedTabEvent(String source) {
        this.source = source;
    }
}
