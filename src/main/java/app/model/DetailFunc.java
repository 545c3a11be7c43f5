package app.model;

final class DetailFunc implements dWE {
    private final FeedRepository repository;
    private final String userId;

    public DetailFunc(FeedRepository repository, String userId) {
        this.repository = repository;
        this.userId = userId;
    }

    @Override
    public final Object call() {
        return FeedRepository.loadUserBasic(repository, userId);
    }
}
