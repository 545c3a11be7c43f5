/*
 * Callable capturing a url, a boolean flag and a tag string, all fixed at construction, whose call
 * returns a DataSource static helper's result for the three values.
 */
package app.model;

final class UrlTagCall implements ResultCallable4 {
    private final String url;
    private final boolean flag;
    private final String tag;
    public UrlTagCall(String url, boolean flag, String tag) {
        this.url = url;
        this.flag = flag;
        this.tag = tag;
    }
    @Override
    public final Object call() {
        return DataSource.access$14200(url, flag, tag);
    }
}
