/*
 * Positive-button action of the upgrade dialog; run() passes the captured UpdateInfo and Act to
 * UpdateChecker.onDownloadClick.
 */
package app.model;

import com.p1.mobile.android.app.Act;

final class DownloadApkRunnable implements Runnable {
    private final UpdateInfo updateInfo;
    private final Act act;

    public DownloadApkRunnable(UpdateInfo updateInfo, Act act) {
        this.updateInfo = updateInfo;
        this.act = act;
    }

    @Override
    public final void run() {
        UpdateChecker.onDownloadClick(this.updateInfo, this.act);
    }
}
