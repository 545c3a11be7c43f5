package app.model;

/** The GET of the moments feed; sent past the cache when either query asks for a refresh. */
final class FeedQueryCall implements ResultCallable4 {
    private final FeedQuery query;
    private final FeedQuery refreshQuery;

    public FeedQueryCall(FeedQuery query, FeedQuery refreshQuery) {
        this.query = query;
        this.refreshQuery = refreshQuery;
    }

    @Override
    public final Object call() {
        okhttp3.Request.Builder builder = ApiClient2.newRequestBuilder().url(ContentManager.momentsUrl()).method("GET", null);
        if (this.query.refresh || this.refreshQuery.refresh) {
            builder.cacheControl(okhttp3.CacheControl.FORCE_NETWORK);
        }
        return builder.build();
    }
}
