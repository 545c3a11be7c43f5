package app.model;

/** The GET of the page before paging (its prev link). */
final class PreviousPageRequest implements ResultCallable4 {
    private final PagingInfo paging;

    public PreviousPageRequest(PagingInfo paging) {
        this.paging = paging;
    }

    @Override
    public final Object call() {
        return ContentManager.buildGetRequest(this.paging.prev);
    }
}
