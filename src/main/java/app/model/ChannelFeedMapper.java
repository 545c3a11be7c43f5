package app.model;

/** Takes a channel's page in and hands it on as a FeedPage. */
final class ChannelFeedMapper implements Func1 {
    public static final ChannelFeedMapper INSTANCE = new ChannelFeedMapper();

    @Override
    public final Object call(Object value) {
        return FeedPage.from((SyncBundle) value, null);
    }
}
