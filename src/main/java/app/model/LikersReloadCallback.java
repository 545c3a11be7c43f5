/*
 * No-argument callback that triggers LikersAct.refreshLikers on the activity it was constructed
 * with.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.LikersAct;

public final class LikersReloadCallback implements VoidCallback2 {
    private final LikersAct activity;

    public LikersReloadCallback(LikersAct act) {
        activity = act;
    }

    public final void call() {
        LikersAct.refreshLikers(activity);
    }
}
