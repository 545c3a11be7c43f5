/*
 * Action that calls UserSession.access$24100 with the captured session each time it is invoked.
 */
package app.model;

import rx.functions.Action0;

final class OwnerNoArgAction implements Action0 {
    private final UserSession owner;

    public OwnerNoArgAction(UserSession userSession) {
        this.owner = userSession;
    }

    @Override
    public final void call() {
        UserSession.access$24100(this.owner);
    }
}
