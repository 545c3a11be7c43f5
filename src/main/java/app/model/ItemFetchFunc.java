package app.model;

final class ItemFetchFunc implements Action1 {
    private final FeedRepository repository;
    private final String userId;

    public ItemFetchFunc(FeedRepository repository, String userId) {
        this.repository = repository;
        this.userId = userId;
    }

    @Override
    public final void call(Object obj) {
        FeedRepository.loadIfMissing(repository, userId, (UserProfile) obj);
    }
}
