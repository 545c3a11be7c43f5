package app.model;

/** Takes the page after in and hands on (its paging, its items). */
final class NextPageMapper implements Func1 {
    private final ContentManager manager;

    public NextPageMapper(ContentManager manager) {
        this.manager = manager;
    }

    @Override
    public final Object call(Object value) {
        SyncBundle response = (SyncBundle) value;
        return ContentManager.toPageResult(this.manager, response);
    }
}
