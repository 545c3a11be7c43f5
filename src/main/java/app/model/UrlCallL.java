/*
 * Callable capturing one url string whose call returns a DataSource static helper's result for it.
 */
package app.model;

final class UrlCallL implements ResultCallable4 {
    private final String url;
    public UrlCallL(String url) {
        this.url = url;
    }
    @Override
    public final Object call() {
        return DataSource.access$33000(url);
    }
}
