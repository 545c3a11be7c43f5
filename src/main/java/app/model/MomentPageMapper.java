package app.model;

/** Takes a feed page in and hands on (its paging, its moments as the manager builds them). */
final class MomentPageMapper implements Func1 {
    private final ContentManager manager;

    public MomentPageMapper(ContentManager manager) {
        this.manager = manager;
    }

    @Override
    public final Object call(Object value) {
        SyncBundle response = (SyncBundle) value;
        this.manager.applyResponse(response, true);
        PagingInfo paging = response.pagination != null ? response.pagination.links : null;
        return new Pair3<>(paging, this.manager.buildUsers(response, false));
    }
}
