/*
 * ValueHandler that pairs a long id fixed at construction with each received Long. It sends both
 * to GPVipPromotionAct.updateCountdown for the captured activity.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.promotion.GPVipPromotionAct;

public final class PromotionIdHandler implements ValueHandler {

    private final GPVipPromotionAct activity;

    private final long id;

    public PromotionIdHandler(GPVipPromotionAct gpVipPromotionAct, long id) {
        this.activity = gpVipPromotionAct;
        this.id = id;
    }

    @Override
    public final void call(Object firstParam) {
        GPVipPromotionAct.updateCountdown(activity, id, (Long) firstParam);
    }
}
