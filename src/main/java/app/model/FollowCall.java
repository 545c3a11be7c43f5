package app.model;

import rx.Observable;

/**
 * Sends the follow state of session for the user (the source it came from as binding); once the
 * server answers, the user's follow state is set unless skipProfile, and session is handed on.
 */
final class FollowCall implements ResultCallable4 {
    private final ContentManager manager;
    private final boolean skipProfile;
    private final String binding;
    private final UserProfile7 user;
    private final ChatSession session;
    private final boolean follow;

    public FollowCall(ContentManager manager, boolean skipProfile, String binding, UserProfile7 user, ChatSession session, boolean follow) {
        this.manager = manager;
        this.skipProfile = skipProfile;
        this.binding = binding;
        this.user = user;
        this.session = session;
        this.follow = follow;
    }

    @Override
    public final Object call() {
        String url = ContentManager.listUrl(PutongApp.accountManager.getUserId(), "follows") + "/" + this.user.id;
        String json = "{\"state\":\"" + this.session.state + "\",\"source\":\"" + (this.binding != null ? this.binding : "") + "\"}";
        Observable<SyncBundle> response = new ResultLoader(new RequestSpec("PUT", url, json), ContentManager.AUTH_FLAG);
        return response.map(answer -> {
            this.manager.applyResponse(answer, true);
            if (!this.skipProfile) {
                this.manager.setFollowState(this.user, this.follow);
            }
            return this.session;
        });
    }
}
