/*
 * Builds a GET request for the URL exactly as given, without BaseApi, which the other request
 * calls use.
 */
package app.model;

public final class RawGetRequestCall implements ResultCallable4 {
    private final String url;

    public RawGetRequestCall(String url) {
        this.url = url;
    }

    public final Object call() {
        okhttp3.Request.Builder builder = ApiClient2.loadSettings().url(this.url).method("GET", null);
        return builder.build();
    }
}
