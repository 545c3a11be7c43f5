package app.model;

/** Takes a channel's page in, keeps the page and its channel, and hands on (channel, moments). */
final class ChannelResultMapper implements Func1 {
    private final ContentManager manager;

    public ChannelResultMapper(ContentManager manager) {
        this.manager = manager;
    }

    @Override
    public final Object call(Object value) {
        SyncBundle response = (SyncBundle) value;
        this.manager.applyResponse(response, true);
        return ContentManager.toChannelMoments(this.manager, FeedPage.from(response, null));
    }
}
