/*
 * Passes each fetched UpdateInfo, with the force flag and Act given to checkForUpdate, to
 * UpdateChecker.onUpdateInfo.
 */
package app.model;

import com.p1.mobile.android.app.Act;

final class UpdateInfoHandler implements dWB {
    private final boolean force;
    private final Act act;

    public UpdateInfoHandler(boolean force, Act act) {
        this.force = force;
        this.act = act;
    }

    @Override
    public final void call(Object o) {
        UpdateChecker.onUpdateInfo(this.force, this.act, (UpdateInfo) o);
    }
}
