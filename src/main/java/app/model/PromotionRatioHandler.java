/*
 * ValueHandler that holds an activity and a float fixed at construction. Each received value is
 * cast to int[] and passed, with both, to GPVipPromotionAct.startRevealIn, so the float is the
 * same on every call.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.promotion.GPVipPromotionAct;

public final class PromotionRatioHandler implements ValueHandler {

    private final GPVipPromotionAct activity;

    private final float ratio;

    public PromotionRatioHandler(GPVipPromotionAct gpVipPromotionAct,
                                 float f) {
        this.activity = gpVipPromotionAct;
        this.ratio = f;
    }

    @Override
    public final void call(Object firstParam) {
        GPVipPromotionAct.startRevealIn(activity, ratio, (int[]) firstParam);
    }
}
