package app.model;

final class PairRequest implements ResultCallable4 {
    private final String id;
    private final String query;

    public PairRequest(String id, String query) {
        this.id = id;
        this.query = query;
    }

    @Override
    public final Object call() {
        return FeedRepository.buildPairRequest(id, query);
    }
}
