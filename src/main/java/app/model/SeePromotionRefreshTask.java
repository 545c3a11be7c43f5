/*
 * Runnable that calls GPSeePromotionAct.refreshLikers on the captured activity each time it is
 * run.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.promotion.GPSeePromotionAct;

public final class SeePromotionRefreshTask implements Runnable {

    private final GPSeePromotionAct activity;

    public SeePromotionRefreshTask(GPSeePromotionAct gpSeePromotionAct) {
        this.activity = gpSeePromotionAct;
    }

    @Override
    public final void run() {
        GPSeePromotionAct.refreshLikers(activity);
    }
}
