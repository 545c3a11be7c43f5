/*
 * Callable capturing a url string and a Collection2, fixed at construction, whose call returns a
 * DataSource static helper's result for both values.
 */
package app.model;

final class UrlRequestCall implements ResultCallable4 {
    private final String url;
    private final Collection2 request;
    public UrlRequestCall(String url, Collection2 request) {
        this.url = url;
        this.request = request;
    }
    @Override
    public final Object call() {
        return DataSource.access$34300(url, request);
    }
}
