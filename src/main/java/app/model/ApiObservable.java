package app.model;

/**
 * Runs one API request when subscribed and emits its parsed answer: a CacheLoader of ApiResponse.
 */
final class ApiObservable extends CacheLoader<ApiResponse> {
    public ApiObservable(ResultCallable4<okhttp3.Request> requestFactory) {
        super(requestFactory, ApiResponse.jsonSchema);
    }
}
