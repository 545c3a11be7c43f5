/*
 * Runnable form of LikersAct.onBottomReached for the activity given at construction, so it can be
 * posted like any task.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.LikersAct;

public final class LikersRefreshRunnable implements Runnable {
    private final LikersAct activity;

    public LikersRefreshRunnable(LikersAct act) {
        activity = act;
    }

    public final void run() {
        LikersAct.onBottomReached(activity);
    }
}
