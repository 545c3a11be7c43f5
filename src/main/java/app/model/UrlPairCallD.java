/*
 * Callable capturing url and body strings, fixed at construction, whose call returns a DataSource
 * static helper's result for the pair.
 */
package app.model;

final class UrlPairCallD implements ResultCallable4 {
    private final String url;
    private final String body;
    public UrlPairCallD(String url, String body) {
        this.url = url;
        this.body = body;
    }
    @Override
    public final Object call() {
        return DataSource.access$32100(url, body);
    }
}
