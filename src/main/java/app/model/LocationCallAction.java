/*
 * Callback that casts each incoming value to Location and hands it, with the captured session, to
 * UserSession.access$10800.
 */
package app.model;

import android.location.Location;

final class LocationCallAction implements Action1 {
    private final UserSession owner;

    public LocationCallAction(UserSession userSession) {
        this.owner = userSession;
    }

    @Override
    public final void call(Object obj) {
        UserSession.access$10800(this.owner, (Location) obj);
    }
}
