/*
 * Runnable wrapping one GPVipPromotionAct: running it invokes the static
 * GPVipPromotionAct.retryLoad with that activity.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.promotion.GPVipPromotionAct;

public final class PromotionBindTask implements Runnable {

    private final GPVipPromotionAct activity;

    public PromotionBindTask(GPVipPromotionAct gpVipPromotionAct) {
        this.activity = gpVipPromotionAct;
    }

    @Override
    public final void run() {
        GPVipPromotionAct.retryLoad(activity);
    }
}
