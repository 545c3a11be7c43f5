package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

/**
 * Hides the reward tip when it is dismissed.
 */
public final class cuu implements VoidCallback2 {
    private final MainAct act;

    public cuu(MainAct act) {
        this.act = act;
    }

    @Override
    public final void call() {
        MainAct.onRewardTipDismissed(act);
    }
}
