/*
 * Callable capturing url and body strings, fixed at construction, whose call returns a DataSource
 * static helper's result for the pair.
 */
package app.model;

final class UrlPairTask implements ResultCallable4 {
    private final String url;
    private final String body;
    public UrlPairTask(String url, String body) {
        this.url = url;
        this.body = body;
    }
    @Override
    public final Object call() {
        return DataSource.access$45700(url, body);
    }
}
