package app.model;

final class SendFunc implements Func1 {
    private final FeedRepository repository;

    public SendFunc(FeedRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Object call(Object obj) {
        return FeedRepository.handlePlainResult(repository, (SyncBundle) obj);
    }
}
