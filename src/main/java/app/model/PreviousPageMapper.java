package app.model;

/** Takes the page before in and hands on (its paging, its items). */
final class PreviousPageMapper implements Func1 {
    private final ContentManager manager;

    public PreviousPageMapper(ContentManager manager) {
        this.manager = manager;
    }

    @Override
    public final Object call(Object value) {
        SyncBundle response = (SyncBundle) value;
        return ContentManager.toPageResult(this.manager, response);
    }
}
