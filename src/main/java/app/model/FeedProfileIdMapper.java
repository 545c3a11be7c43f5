package app.model;

/** The id of each profile of a feed page, as the feed keeps the ones it has shown. */
final class FeedProfileIdMapper implements Func1 {
    public static final FeedProfileIdMapper INSTANCE = new FeedProfileIdMapper();

    public FeedProfileIdMapper() {
    }

    @Override
    public final Object call(Object obj) {
        return FeedRepository.profileId((UserProfile7) obj);
    }
}
