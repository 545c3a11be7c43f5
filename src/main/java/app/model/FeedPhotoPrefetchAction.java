package app.model;

/** Fetches ahead the first photo of each profile of a feed page. */
final class FeedPhotoPrefetchAction implements Action1 {
    public static final FeedPhotoPrefetchAction INSTANCE = new FeedPhotoPrefetchAction();

    public FeedPhotoPrefetchAction() {
    }

    @Override
    public final void call(Object obj) {
        FeedRepository.prefetchPhoto((UserProfile) obj);
    }
}
