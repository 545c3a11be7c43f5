/*
 * ValueHandler that casts the received value to Boolean and passes it, with the captured
 * GPVipPromotionAct, to finishOnSuccess.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.promotion.GPVipPromotionAct;

public final class PromotionFlagHandler implements ValueHandler {

    private final GPVipPromotionAct activity;

    public PromotionFlagHandler(GPVipPromotionAct gpVipPromotionAct) {
        this.activity = gpVipPromotionAct;
    }

    @Override
    public final void call(Object firstParam) {
        GPVipPromotionAct.finishOnSuccess(activity, (Boolean) firstParam);
    }
}
