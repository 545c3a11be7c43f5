package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

/**
 * Debug entry: shows the rate dialog.
 */
public final class RateDialogDebugEntry implements VoidCallback2 {
    private final MainAct act;

    public RateDialogDebugEntry(MainAct act) {
        this.act = act;
    }

    @Override
    public final void call() {
        MainAct.showRateDialog(act);
    }
}
