package app.model;

final class PagedResultFunc implements Func1 {
    private final FeedRepository repository;

    public PagedResultFunc(FeedRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Object call(Object obj) {
        return FeedRepository.updateAnswerStats(repository, (SyncBundle) obj);
    }
}
