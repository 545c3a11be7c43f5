/*
 * Action that calls UserSession.access$11500 with the captured session each time it is invoked.
 */
package app.model;

import rx.functions.Action0;

final class OwnerDisconnectAction implements Action0 {
    private final UserSession owner;

    public OwnerDisconnectAction(UserSession userSession) {
        this.owner = userSession;
    }

    @Override
    public final void call() {
        UserSession.access$11500(this.owner);
    }
}
