/*
 * VoidCallback2 that takes no value; each call invokes GPVipPromotionAct.cancelAnimation on the
 * activity supplied to the constructor.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.promotion.GPVipPromotionAct;

public final class PromotionNoArgHandler implements VoidCallback2 {

    private final GPVipPromotionAct activity;

    public PromotionNoArgHandler(GPVipPromotionAct gpVipPromotionAct) {
        this.activity = gpVipPromotionAct;
    }

    @Override
    public final void call() {
        GPVipPromotionAct.cancelAnimation(activity);
    }
}
