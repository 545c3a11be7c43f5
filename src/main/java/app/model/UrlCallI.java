/*
 * Callable capturing one url string whose call returns a DataSource static helper's result for it.
 */
package app.model;

final class UrlCallI implements ResultCallable4 {
    private final String url;
    public UrlCallI(String url) {
        this.url = url;
    }
    @Override
    public final Object call() {
        return DataSource.access$32200(url);
    }
}
