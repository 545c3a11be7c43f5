package app.model;

import rx.Observable;

/**
 * A page of the signed-in user's list of users that key names (list name '/' cursor, as
 * buildFansQuery and buildFollowQuery make it; an empty cursor is the first page), mapped to
 * (paging, profiles).
 */
final class UserFeedCall implements ResultCallable4 {
    private final ContentManager manager;
    private final String key;

    public UserFeedCall(ContentManager manager, String key) {
        this.manager = manager;
        this.key = key;
    }

    @Override
    public final Object call() {
        int slash = this.key.indexOf('/');
        String list = slash < 0 ? this.key : this.key.substring(0, slash);
        String cursor = slash < 0 ? "" : this.key.substring(slash + 1);
        String url = ContentManager.nestedPageUrl(PutongApp.accountManager.getUserId(), list, cursor.isEmpty() ? null : cursor);
        Observable response = new ResultLoader(new PageCallB(url), ContentManager.AUTH_FLAG);
        return response.map(new UserFeedMapper(this.manager));
    }
}
