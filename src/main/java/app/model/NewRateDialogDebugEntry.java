package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

/**
 * Debug entry: shows the new rate dialog.
 */
public final class NewRateDialogDebugEntry implements VoidCallback2 {
    private final MainAct act;

    public NewRateDialogDebugEntry(MainAct act) {
        this.act = act;
    }

    @Override
    public final void call() {
        MainAct.showNewRateDialog(act);
    }
}
