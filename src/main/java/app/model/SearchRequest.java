package app.model;

/** The GET of a search; the query comes encoded. */
final class SearchRequest implements ResultCallable4 {
    private final String query;

    public SearchRequest(String query) {
        this.query = query;
    }

    @Override
    public final Object call() {
        return ContentManager.buildGetRequest("search?q=" + this.query);
    }
}
