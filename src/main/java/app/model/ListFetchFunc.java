package app.model;

final class ListFetchFunc implements dWE {
    private final FeedRepository repository;
    private final String userId;
    private final boolean detailed;

    public ListFetchFunc(FeedRepository repository, String userId, boolean detailed) {
        this.repository = repository;
        this.userId = userId;
        this.detailed = detailed;
    }

    @Override
    public final Object call() {
        return FeedRepository.loadUser(repository, userId, detailed);
    }
}
