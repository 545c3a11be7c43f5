/*
 * Callable capturing a url and a boolean flag, both fixed at construction, whose call returns a
 * DataSource static helper's result for them.
 */
package app.model;

final class UrlFlagCall implements ResultCallable4 {
    private final String url;
    private final boolean flag;
    public UrlFlagCall(String url, boolean flag) {
        this.url = url;
        this.flag = flag;
    }
    @Override
    public final Object call() {
        return DataSource.access$38500(url, flag);
    }
}
