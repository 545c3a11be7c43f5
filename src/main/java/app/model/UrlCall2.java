/*
 * Callable capturing one url string whose call returns a DataSource static helper's result for it.
 */
package app.model;

final class UrlCall2 implements ResultCallable4 {
    private final String url;
    public UrlCall2(String url) {
        this.url = url;
    }
    @Override
    public final Object call() {
        return DataSource.access$46400(url);
    }
}
