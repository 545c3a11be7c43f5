package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

/**
 * Debug entry: checks whether a package is installed.
 */
public final class InstalledCheckDebugEntry implements VoidCallback2 {
    private final MainAct act;

    public InstalledCheckDebugEntry(MainAct act) {
        this.act = act;
    }

    @Override
    public final void call() {
        MainAct.showInstalledCheckDialog(act);
    }
}
