/*
 * Supplies an OkHttp GET request with no body for the captured url, built on the request builder
 * that ApiClient2.loadSettings() returns.
 */
package app.model;

final class PageCallB implements ResultCallable4 {
    private final String url;
    public PageCallB(String url) {
        this.url = url;
    }
    @Override
    public final Object call() {
        okhttp3.Request.Builder m = ApiClient2.loadSettings().url(url).method("GET", null);
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        return m.build();
    }
}
