package app.model;

/** The GET of the page after the channel's current one, of the user's moments in it. */
final class NextPageCall implements ResultCallable4 {
    private final String channelId;
    private final String userId;
    private final Channel channel;

    public NextPageCall(String channelId, String userId, Channel channel) {
        this.channelId = channelId;
        this.userId = userId;
        this.channel = channel;
    }

    @Override
    public final Object call() {
        return ContentManager.buildNextPageRequest(this.channelId, this.userId, this.channel);
    }
}
