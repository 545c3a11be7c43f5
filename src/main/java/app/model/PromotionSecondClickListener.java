/*
 * Click listener that sends each click and its view to GPVipPromotionAct.onPurchaseClick for the
 * activity captured when the listener was made.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.vip.promotion.GPVipPromotionAct;

public final class PromotionSecondClickListener implements View.OnClickListener {

    private final GPVipPromotionAct activity;

    public PromotionSecondClickListener(GPVipPromotionAct gpVipPromotionAct) {
        this.activity = gpVipPromotionAct;
    }

    @Override
    public final void onClick(View view) {
        GPVipPromotionAct.onPurchaseClick(activity, view);
    }
}
