package app.model;

/** The POST of a text to a channel, for the signed-in user; flag marks it public. */
final class ChannelPostRequest implements ResultCallable4 {
    private final boolean flag;
    private final String text;
    private final Channel channel;
    private final PostContent content;

    public ChannelPostRequest(boolean flag, String text, Channel channel, PostContent content) {
        this.flag = flag;
        this.text = text;
        this.channel = channel;
        this.content = content;
    }

    @Override
    public final Object call() {
        String url = ContentManager.feedUrl(this.channel.id, PutongApp.accountManager.getUserId(), null);
        com.google.gson.JsonObject body = new com.google.gson.JsonObject();
        body.addProperty("text", this.text);
        body.addProperty("public", this.flag);
        return new RequestSpec("POST", url, body.toString()).call();
    }
}
