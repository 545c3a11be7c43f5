package app.model;

/**
 * Defers DataSource.loadWithRequest with the captured key and RequestParams until call() is
 * invoked, and returns its result unchanged.
 */
final class JnKeyModelCall implements dWE {
    private final String key;
    private final RequestParams request;

    public JnKeyModelCall(String key, RequestParams request) {
        this.key = key;
        this.request = request;
    }

    @Override
    public final Object call() {
        return DataSource.loadWithRequest(key, request);
    }
}
