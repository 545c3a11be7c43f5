package app.model;

/** Takes a page of the moments feed in and hands on (its paging, its moments); the query asked for it. */
final class FeedQueryMapper implements Func1 {
    private final ContentManager manager;
    private final FeedQuery query;

    public FeedQueryMapper(ContentManager manager, FeedQuery query) {
        this.manager = manager;
        this.query = query;
    }

    @Override
    public final Object call(Object value) {
        return new MomentPageMapper(this.manager).call(value);
    }
}
