package app.model;

/** Builds the app's GET request for an API path. */
final class PathRequests {

    private PathRequests() {
    }

    static okhttp3.Request access$10800(String path) {
        return ApiClient2.newRequestBuilder().url(BaseController.apiUrl(path)).method("GET", null).build();
    }
}
