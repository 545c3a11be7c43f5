/*
 * Callable capturing one url string whose call returns a DataSource static helper's result for it.
 */
package app.model;

final class UrlCallM implements ResultCallable4 {
    private final String url;
    public UrlCallM(String url) {
        this.url = url;
    }
    @Override
    public final Object call() {
        return DataSource.access$14700(url);
    }
}
