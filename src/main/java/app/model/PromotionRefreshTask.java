/*
 * Runnable that invokes GPVipPromotionAct.closeReveal with the activity it captured each time it
 * is run.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.promotion.GPVipPromotionAct;

public final class PromotionRefreshTask implements Runnable {

    private final GPVipPromotionAct activity;

    public PromotionRefreshTask(GPVipPromotionAct gpVipPromotionAct) {
        this.activity = gpVipPromotionAct;
    }

    @Override
    public final void run() {
        GPVipPromotionAct.closeReveal(activity);
    }
}
