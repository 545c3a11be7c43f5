package app.model;

/**
 * Whether the feed tab is visible now (visibility, a stream) and whether it was ever shown.
 */
public final class FeedTabState {
    private static final FeedTabState INSTANCE = new FeedTabState();

    public final fRh<Boolean> visibility = fRh.ˊ(false);
    public boolean shown;

    private FeedTabState() {
    }

    public static FeedTabState getInstance() {
        return INSTANCE;
    }
}
