package app.model;

/**
 * Receives progress and outcome events, each tagged with the HttpCall it concerns.
 */
public interface DataSourceListener {

    void onCancellation(HttpCall call);

    void onProgressUpdate(HttpCall call, ApiResponse2 response);

    void onFailure(HttpCall call, Throwable throwable);

    void onNewResult(HttpCall call, CacheKey cacheKey);
}
