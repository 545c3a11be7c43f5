/*
 * Runnable that calls GPVipPromotionAct.onRetry for the activity given at construction each time
 * it is run.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.promotion.GPVipPromotionAct;

public final class PromotionUpdateTask implements Runnable {

    private final GPVipPromotionAct activity;

    public PromotionUpdateTask(GPVipPromotionAct gpVipPromotionAct) {
        this.activity = gpVipPromotionAct;
    }

    @Override
    public final void run() {
        GPVipPromotionAct.onRetry(activity);
    }
}
