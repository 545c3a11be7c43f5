/*
 * ValueHandler that casts each received value to Throwable and reports it through
 * GPVipPromotionAct.onLoadError for the activity captured at construction.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.promotion.GPVipPromotionAct;

public final class PromotionErrorHandler implements ValueHandler {

    private final GPVipPromotionAct activity;

    public PromotionErrorHandler(GPVipPromotionAct gpVipPromotionAct) {
        this.activity = gpVipPromotionAct;
    }

    @Override
    public final void call(Object firstParam) {
        GPVipPromotionAct.onLoadError(activity, (Throwable) firstParam);
    }
}
