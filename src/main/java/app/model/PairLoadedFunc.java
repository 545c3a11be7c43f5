package app.model;

final class PairLoadedFunc implements Func1 {
    private final FeedRepository repository;
    private final String id;

    public PairLoadedFunc(FeedRepository repository, String id) {
        this.repository = repository;
        this.id = id;
    }

    @Override
    public final Object call(Object obj) {
        return FeedRepository.handlePairResult(repository, id, (SyncBundle) obj);
    }
}
