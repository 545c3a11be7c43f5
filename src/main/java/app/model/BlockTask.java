package app.model;

final class BlockTask implements VoidCallback2 {
    private final FeedRepository repository;
    private final String userId;

    public BlockTask(FeedRepository repository, String userId) {
        this.repository = repository;
        this.userId = userId;
    }

    @Override
    public final void call() {
        FeedRepository.markBlocked(repository, userId);
    }
}
