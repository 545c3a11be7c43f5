/*
 * Callable capturing one url string whose call returns a DataSource static helper's result for it.
 */
package app.model;

final class UrlCallG implements ResultCallable4 {
    private final String url;
    public UrlCallG(String url) {
        this.url = url;
    }
    @Override
    public final Object call() {
        return DataSource.access$29200(url);
    }
}
