package app.model;

/** Takes the post's answer in and hands on the channel's page; with refresh the page is saved. */
final class PostMapper implements Func1 {
    private final ContentManager manager;
    private final Channel channel;
    private final boolean refresh;

    public PostMapper(ContentManager manager, Channel channel, boolean refresh) {
        this.manager = manager;
        this.channel = channel;
        this.refresh = refresh;
    }

    @Override
    public final Object call(Object value) {
        SyncBundle response = (SyncBundle) value;
        this.manager.applyResponse(response, true);
        FeedPage page = FeedPage.from(response, this.channel);
        if (this.refresh) {
            this.manager.saveFeed(page, true);
        }
        return page;
    }
}
