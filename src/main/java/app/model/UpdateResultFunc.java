package app.model;

final class UpdateResultFunc implements Func1 {
    private final FeedRepository repository;

    public UpdateResultFunc(FeedRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Object call(Object obj) {
        return FeedRepository.handleUpdateResult(repository, (SyncBundle) obj);
    }
}
