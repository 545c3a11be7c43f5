/*
 * Click listener that forwards every click, with the clicked view, to
 * GPVipPromotionAct.onBackClick for the activity given at construction.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.vip.promotion.GPVipPromotionAct;

public final class PromotionClickListener implements View.OnClickListener {

    private final GPVipPromotionAct activity;

    public PromotionClickListener(GPVipPromotionAct gpVipPromotionAct) {
        this.activity = gpVipPromotionAct;
    }

    @Override
    public final void onClick(View view) {
        GPVipPromotionAct.onBackClick(activity, view);
    }
}
