/*
 * Callable capturing one url string whose call returns a DataSource static helper's result for it.
 */
package app.model;

final class UrlCallK implements ResultCallable4 {
    private final String url;
    public UrlCallK(String url) {
        this.url = url;
    }
    @Override
    public final Object call() {
        return DataSource.access$33200(url);
    }
}
