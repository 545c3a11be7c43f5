/*
 * ValueHandler that casts the received value to Pair3 and passes it, with the captured activity,
 * to GPVipPromotionAct.handleSkuResult.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.promotion.GPVipPromotionAct;

public final class PromotionResultHandler implements ValueHandler {

    private final GPVipPromotionAct activity;

    public PromotionResultHandler(GPVipPromotionAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object firstParam) {
        GPVipPromotionAct.handleSkuResult(activity, (Pair3) firstParam);
    }
}
