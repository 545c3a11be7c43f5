/*
 * Func1 capturing one url that casts its input to SyncBundle and returns a DataSource helper
 * result for both.
 */
package app.model;

final class UrlApply implements Func1 {
    private final String url;
    public UrlApply(String url) {
        this.url = url;
    }
    @Override
    public final Object call(Object o) {
        return DataSource.access$45600(url, (SyncBundle) o);
    }
}
