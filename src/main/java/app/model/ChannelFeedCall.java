package app.model;

/** The GET of the first page of the user's moments in the channel; a refresh query goes past the cache. */
final class ChannelFeedCall implements ResultCallable4 {
    private final String channelId;
    private final String userId;
    private final FeedQuery query;

    public ChannelFeedCall(String channelId, String userId, FeedQuery query) {
        this.channelId = channelId;
        this.userId = userId;
        this.query = query;
    }

    @Override
    public final Object call() {
        okhttp3.Request request = ContentManager.buildFeedRequest(this.channelId, this.userId);
        return this.query.refresh ? request.newBuilder().cacheControl(okhttp3.CacheControl.FORCE_NETWORK).build() : request;
    }
}
