package app.model;

/** The GET of the moments feed. */
final class ContentFeedRequest implements ResultCallable4 {
    public static final ContentFeedRequest INSTANCE = new ContentFeedRequest();

    @Override
    public final Object call() {
        return ContentManager.buildGetRequest("moments");
    }
}
