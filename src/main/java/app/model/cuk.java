package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

/**
 * Debug entry: shows the rate dialog.
 */
public final class cuk implements VoidCallback2 {
    private final MainAct act;

    public cuk(MainAct act) {
        this.act = act;
    }

    @Override
    public final void call() {
        MainAct.showRateDialog(act);
    }
}
