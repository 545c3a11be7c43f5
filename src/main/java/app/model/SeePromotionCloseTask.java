/*
 * Runnable that calls GPSeePromotionAct.finishWithoutAnimation on the captured activity each time
 * it runs.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.promotion.GPSeePromotionAct;

public final class SeePromotionCloseTask implements Runnable {

    private final GPSeePromotionAct activity;

    public SeePromotionCloseTask(GPSeePromotionAct gpSeePromotionAct) {
        this.activity = gpSeePromotionAct;
    }

    @Override
    public final void run() {
        GPSeePromotionAct.finishWithoutAnimation(activity);
    }
}
