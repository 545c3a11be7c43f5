package app.model;

final class RecommendFunc implements Func1 {
    private final FeedRepository repository;

    public RecommendFunc(FeedRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Object call(Object obj) {
        return FeedRepository.handleFeedResult(repository, (SyncBundle) obj);
    }
}
