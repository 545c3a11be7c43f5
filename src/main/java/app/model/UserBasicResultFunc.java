package app.model;

final class UserBasicResultFunc implements Func1 {
    private final FeedRepository repository;
    private final String userId;

    public UserBasicResultFunc(FeedRepository repository, String userId) {
        this.repository = repository;
        this.userId = userId;
    }

    @Override
    public final Object call(Object obj) {
        return FeedRepository.attachLinkedItems(repository, userId, (SyncBundle) obj);
    }
}
