package app.model;

/** Takes a page of users in and hands on (its paging, its profiles). */
final class UserFeedMapper implements Func1 {
    private final ContentManager manager;

    public UserFeedMapper(ContentManager manager) {
        this.manager = manager;
    }

    @Override
    public final Object call(Object value) {
        SyncBundle response = (SyncBundle) value;
        this.manager.applyResponse(response, true);
        PagingInfo paging = response.pagination != null ? response.pagination.links : null;
        return new Pair3<>(paging, response.data.userProfiles);
    }
}
