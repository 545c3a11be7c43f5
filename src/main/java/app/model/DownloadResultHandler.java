/*
 * Receives the downloaded File and passes it with the UpdateInfo and Act captured at construction
 * to UpdateChecker.onApkDownloaded, which checks the MD5 before installing.
 */
package app.model;

import com.p1.mobile.android.app.Act;

import java.io.File;

final class DownloadResultHandler implements dWB {
    private final UpdateInfo updateInfo;
    private final Act act;

    public DownloadResultHandler(UpdateInfo updateInfo, Act act) {
        this.updateInfo = updateInfo;
        this.act = act;
    }

    @Override
    public final void call(Object o) {
        UpdateChecker.onApkDownloaded(this.updateInfo, this.act, (File) o);
    }
}
