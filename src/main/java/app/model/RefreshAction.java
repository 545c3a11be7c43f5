/*
 * Success callback that casts the result to ChatSession. It passes it, with the captured handler
 * and profile, to FollowRequestHandler.onFollowResult.
 */
package app.model;

final class RefreshAction implements Action1 {
    private final FollowRequestHandler handler;
    private final UserProfile7 profile;

    public RefreshAction(FollowRequestHandler followRequestHandler, UserProfile7 userProfile) {
        this.handler = followRequestHandler;
        this.profile = userProfile;
    }

    @Override
    public final void call(Object obj) {
        FollowRequestHandler.onFollowResult(this.handler, this.profile, (ChatSession) obj);
    }
}
