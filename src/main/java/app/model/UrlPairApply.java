/*
 * Func1 capturing url and body strings that casts its input to Place2 and returns a DataSource
 * helper result for all three.
 */
package app.model;

final class UrlPairApply implements Func1 {
    private final String url;
    private final String body;
    public UrlPairApply(String url, String body) {
        this.url = url;
        this.body = body;
    }
    @Override
    public final Object call(Object o) {
        return DataSource.access$31800(url, body, (Place2) o);
    }
}
