/*
 * Runnable that calls GPSeePromotionAct.retryLikers on the activity captured at construction each
 * time it runs.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.promotion.GPSeePromotionAct;

public final class SeePromotionLoadTask implements Runnable {

    private final GPSeePromotionAct activity;

    public SeePromotionLoadTask(GPSeePromotionAct gpSeePromotionAct) {
        this.activity = gpSeePromotionAct;
    }

    @Override
    public final void run() {
        GPSeePromotionAct.retryLikers(activity);
    }
}
