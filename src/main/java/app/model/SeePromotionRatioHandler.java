/*
 * ValueHandler that holds an activity and a float fixed at construction. Each received value is
 * cast to int[] and passed, with both, to GPSeePromotionAct.startRevealIn, so the float is the
 * same on every call.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.promotion.GPSeePromotionAct;

public final class SeePromotionRatioHandler implements ValueHandler {

    private final GPSeePromotionAct activity;

    private final float ratio;

    public SeePromotionRatioHandler(GPSeePromotionAct gpSeePromotionAct,
                                    float f) {
        this.activity = gpSeePromotionAct;
        this.ratio = f;
    }

    @Override
    public final void call(Object firstParam) {
        GPSeePromotionAct.startRevealIn(activity, ratio, (int[]) firstParam);
    }
}
