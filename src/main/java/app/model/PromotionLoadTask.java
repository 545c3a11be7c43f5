/*
 * Runnable that calls GPVipPromotionAct.showReveal on the activity captured at construction each
 * time it runs.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.promotion.GPVipPromotionAct;

public final class PromotionLoadTask implements Runnable {

    private final GPVipPromotionAct activity;

    public PromotionLoadTask(GPVipPromotionAct gpVipPromotionAct) {
        this.activity = gpVipPromotionAct;
    }

    @Override
    public final void run() {
        GPVipPromotionAct.showReveal(activity);
    }
}
