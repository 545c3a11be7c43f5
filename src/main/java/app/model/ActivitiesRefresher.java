/*
 * Runnable that, each time it runs, calls MomentActivitiesAct's static loadNotifications for the
 * captured activity.
 */
package app.model;

import com.p1.mobile.putong.ui.moments.MomentActivitiesAct;

public final class ActivitiesRefresher implements Runnable {
    private final MomentActivitiesAct activity;

    public ActivitiesRefresher(MomentActivitiesAct momentActivitiesAct) {
        this.activity = momentActivitiesAct;
    }

    public final void run() {
        MomentActivitiesAct.loadNotifications(this.activity);
    }
}
