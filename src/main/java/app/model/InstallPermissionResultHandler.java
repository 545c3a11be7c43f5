/*
 * Gets the EventType2 emitted after the unknown-sources settings screen and hands it, with the
 * stored UpdateInfo and Act, to UpdateChecker.onInstallPermissionReturn, which starts the
 * download.
 */
package app.model;

import com.p1.mobile.android.app.Act;

final class InstallPermissionResultHandler implements dWB {
    private final UpdateInfo updateInfo;
    private final Act act;

    public InstallPermissionResultHandler(UpdateInfo updateInfo, Act act) {
        this.updateInfo = updateInfo;
        this.act = act;
    }

    @Override
    public final void call(Object o) {
        UpdateChecker.onInstallPermissionReturn(this.updateInfo, this.act, (EventType2) o);
    }
}
