package app.model;

/** The GET of a user's list named by tag (ContentManager.fetchUserPage / fetchUserList). */
final class UserPageCall implements ResultCallable4 {
    private final ContentManager manager;
    private final String userId;
    private final String tag;

    public UserPageCall(ContentManager manager, String userId, String tag) {
        this.manager = manager;
        this.userId = userId;
        this.tag = tag;
    }

    @Override
    public final Object call() {
        return new ResultLoader(new PageCallB(ContentManager.listUrl(this.userId, this.tag)), ContentManager.AUTH_FLAG);
    }
}
