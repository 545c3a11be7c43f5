package app.model;

import com.p1.mobile.putong.ui.moments.MomentActivitiesAct;

/**
 * Hands the shown activities page back when the screen goes away.
 */
public final class ActivitiesPageBinder implements VoidCallback2 {
    private final MomentActivitiesAct act;

    public ActivitiesPageBinder(MomentActivitiesAct act) {
        this.act = act;
    }

    @Override
    public final void call() {
        MomentActivitiesAct.loadNotifications(act);
    }
}
