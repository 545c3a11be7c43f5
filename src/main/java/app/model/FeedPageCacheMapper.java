package app.model;

/**
 * Takes a loaded feed page into the session's store, then hands the page on.
 */
final class FeedPageCacheMapper implements Func1 {
    public static final FeedPageCacheMapper INSTANCE = new FeedPageCacheMapper();

    public FeedPageCacheMapper() {
    }

    @Override
    public final Object call(Object obj) {
        return FeedRepository.cacheResponse((SyncBundle) obj);
    }
}
