package app.model;

final class UserResultFunc implements Func1 {
    private final FeedRepository repository;

    public UserResultFunc(FeedRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Object call(Object obj) {
        return FeedRepository.handleResult(repository, (SyncBundle) obj);
    }
}
