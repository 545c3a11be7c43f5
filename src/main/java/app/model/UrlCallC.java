/*
 * Callable capturing one url string whose call returns a DataSource static helper's result for it.
 */
package app.model;

final class UrlCallC implements ResultCallable4 {
    private final String url;
    public UrlCallC(String url) {
        this.url = url;
    }
    @Override
    public final Object call() {
        return DataSource.access$36500(url);
    }
}
