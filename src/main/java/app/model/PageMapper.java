package app.model;

/** Takes a nested list's page in and hands on (its paging, its entries). */
public final class PageMapper implements Func1 {
    private final ContentManager manager;

    public PageMapper(ContentManager manager) {
        this.manager = manager;
    }

    @Override
    public final Object call(Object response) {
        return ContentManager.toNestedPageResult(this.manager, (SyncBundle) response);
    }
}
