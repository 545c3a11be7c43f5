package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

/**
 * Notes that the gift time tip is gone.
 */
public final class GiftTipDismissCallback implements VoidCallback2 {
    private final MainAct act;

    public GiftTipDismissCallback(MainAct act) {
        this.act = act;
    }

    @Override
    public final void call() {
        MainAct.onDarkTipDismissed(act);
    }
}
