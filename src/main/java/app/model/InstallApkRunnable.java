/*
 * Runnable posted to the UI handler once a download passes its MD5 check; run() has
 * UpdateChecker.installApk open the stored File with the stored Act.
 */
package app.model;

import com.p1.mobile.android.app.Act;

import java.io.File;

final class InstallApkRunnable implements Runnable {
    private final Act act;
    private final File file;

    public InstallApkRunnable(Act act, File file) {
        this.act = act;
        this.file = file;
    }

    @Override
    public final void run() {
        UpdateChecker.installApk(this.act, this.file);
    }
}
