package app.model;

/**
 * Runs the session step bound at construction.
 */
final class OwnerDisconnectAction implements Action {
    private final UserSession owner;

    public OwnerDisconnectAction(UserSession userSession) {
        this.owner = userSession;
    }

    @Override
    public final void call() {
        UserSession.access$11500(this.owner);
    }
}
