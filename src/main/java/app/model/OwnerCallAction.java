/*
 * Deferred action that, when invoked, calls UserSession.access$23800 with the session and the
 * SyncBundle captured at construction.
 */
package app.model;

import rx.functions.Action0;

final class OwnerCallAction implements Action0 {
    private final UserSession owner;
    private final SyncBundle syncBundle;

    public OwnerCallAction(UserSession userSession, SyncBundle syncBundle) {
        this.owner = userSession;
        this.syncBundle = syncBundle;
    }

    @Override
    public final void call() {
        UserSession.access$23800(this.owner, this.syncBundle);
    }
}
