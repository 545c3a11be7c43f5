package app.model;

/**
 * The query of a room request; DataSource.loadWithRequest sends what toString gives.
 */
final class RequestParams {
    private final String query;

    RequestParams(String query) {
        this.query = query;
    }

    @Override
    public String toString() {
        return query;
    }
}
