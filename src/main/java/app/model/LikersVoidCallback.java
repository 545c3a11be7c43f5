/*
 * No-argument callback that calls LikersAct.resetTipShown for the activity given to its
 * constructor.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.LikersAct;

public final class LikersVoidCallback implements VoidCallback2 {
    private final LikersAct activity;

    public LikersVoidCallback(LikersAct act) {
        activity = act;
    }

    public final void call() {
        LikersAct.resetTipShown(activity);
    }
}
