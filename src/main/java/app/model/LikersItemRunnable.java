/*
 * Runnable that calls LikersAct.animatePanel for the activity and ExpandingPanel it was built
 * with; both are captured up front, so it can run later.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.LikersAct;

public final class LikersItemRunnable implements Runnable {
    private final LikersAct activity;
    private final ExpandingPanel panel;

    public LikersItemRunnable(LikersAct activity, ExpandingPanel panel) {
        this.activity = activity;
        this.panel = panel;
    }

    @Override
    public final void run() {
        LikersAct.animatePanel(activity, panel);
    }
}
