package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

/**
 * Hides the reward tip when it is dismissed.
 */
public final class RewardTipDismissCallback implements VoidCallback2 {
    private final MainAct act;

    public RewardTipDismissCallback(MainAct act) {
        this.act = act;
    }

    @Override
    public final void call() {
        MainAct.onRewardTipDismissed(act);
    }
}
