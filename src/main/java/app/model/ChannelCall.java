package app.model;

/** The GET of the first page of a channel's moments of the user. */
final class ChannelCall implements ResultCallable4 {
    private final String channelId;
    private final String userId;

    public ChannelCall(String channelId, String userId) {
        this.channelId = channelId;
        this.userId = userId;
    }

    @Override
    public final Object call() {
        return ContentManager.buildFeedRequest(this.channelId, this.userId);
    }
}
