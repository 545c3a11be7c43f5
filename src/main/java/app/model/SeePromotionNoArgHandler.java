/*
 * VoidCallback2 that takes no value; each call invokes GPSeePromotionAct.cancelReveal on the
 * activity given to the constructor.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.promotion.GPSeePromotionAct;

public final class SeePromotionNoArgHandler implements VoidCallback2 {

    private final GPSeePromotionAct activity;

    public SeePromotionNoArgHandler(GPSeePromotionAct gpSeePromotionAct) {
        this.activity = gpSeePromotionAct;
    }

    @Override
    public final void call() {
        GPSeePromotionAct.cancelReveal(activity);
    }
}
