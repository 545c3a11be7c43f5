package app.model;

/**
 * Takes a page of users in and hands on (its paging, its profiles). The answer brings them as its
 * users; the pages read them as UserProfile, so each comes as one.
 */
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
        java.util.List<UserProfile> profiles = new java.util.ArrayList<>();
        for (UserProfile7 user : response.data.users) {
            profiles.add((UserProfile) user.copyInto(new UserProfile()));
        }
        return new Pair3<>(paging, profiles);
    }
}
