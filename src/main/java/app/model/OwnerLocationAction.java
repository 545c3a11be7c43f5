/*
 * Pairs a fixed Location captured at construction with each incoming value, cast to SyncBundle,
 * and passes both with the session to UserSession.access$14200.
 */
package app.model;

import android.location.Location;

final class OwnerLocationAction implements Action1 {
    private final UserSession owner;
    private final Location location;

    public OwnerLocationAction(UserSession userSession, Location location) {
        this.owner = userSession;
        this.location = location;
    }

    @Override
    public final void call(Object obj) {
        UserSession.access$14200(this.owner, this.location, (SyncBundle) obj);
    }
}
