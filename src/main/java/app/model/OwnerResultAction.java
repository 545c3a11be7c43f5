/*
 * Callback that casts each incoming value to Unit and passes it with the captured session to
 * UserSession.access$15100.
 */
package app.model;

public final class OwnerResultAction implements Action1 {
    private final UserSession owner;

    public OwnerResultAction(UserSession userSession) {
        this.owner = userSession;
    }

    @Override
    public final void call(Object obj) {
        UserSession.access$15100(this.owner, (Unit) obj);
    }
}
