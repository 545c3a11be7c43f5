package app.model;

/** The GET of one channel. */
final class ChannelRequest implements ResultCallable4 {
    private final String channelId;

    public ChannelRequest(String channelId) {
        this.channelId = channelId;
    }

    @Override
    public final Object call() {
        return ContentManager.buildGetRequest("channels/" + this.channelId);
    }
}
