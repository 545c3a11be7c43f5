package app.model;

final class SearchFunc implements ResultCallable4 {
    private final String query;

    public SearchFunc(String query) {
        this.query = query;
    }

    @Override
    public final Object call() {
        return FeedRepository.buildSearchRequest(query);
    }
}
