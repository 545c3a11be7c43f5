/*
 * Callback that casts each incoming value to UserLimits and hands it with the captured session to
 * UserSession.access$9000.
 */
package app.model;

public final class ResponseAction implements Action1 {
    private final UserSession owner;

    public ResponseAction(UserSession userSession) {
        this.owner = userSession;
    }

    @Override
    public final void call(Object obj) {
        UserSession.access$9000(this.owner, (UserLimits) obj);
    }
}
