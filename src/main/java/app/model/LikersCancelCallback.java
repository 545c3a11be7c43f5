/*
 * No-argument callback that calls LikersAct.cancelPendingTasks on the activity passed to its
 * constructor.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.LikersAct;

public final class LikersCancelCallback implements VoidCallback2 {
    private final LikersAct activity;

    public LikersCancelCallback(LikersAct act) {
        activity = act;
    }

    public final void call() {
        LikersAct.cancelPendingTasks(activity);
    }
}
