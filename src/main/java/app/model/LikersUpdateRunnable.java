/*
 * Runnable wrapper that calls LikersAct.applyPendingUpdate on the activity supplied at
 * construction.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.LikersAct;

public final class LikersUpdateRunnable implements Runnable {
    private final LikersAct activity;

    public LikersUpdateRunnable(LikersAct act) {
        activity = act;
    }

    public final void run() {
        LikersAct.applyPendingUpdate(activity);
    }
}
