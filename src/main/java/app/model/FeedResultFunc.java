package app.model;

final class FeedResultFunc implements Func1 {
    private final FeedRepository repository;
    private final PagingInfo itemPayload;

    public FeedResultFunc(FeedRepository repository, PagingInfo itemPayload) {
        this.repository = repository;
        this.itemPayload = itemPayload;
    }

    @Override
    public final Object call(Object obj) {
        return FeedRepository.mergePage(repository, itemPayload, (SyncBundle) obj);
    }
}
