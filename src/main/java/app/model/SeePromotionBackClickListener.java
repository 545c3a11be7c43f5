/*
 * Click listener that routes each click, with its view, to GPSeePromotionAct.onPurchaseClick for
 * the activity captured at construction.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.vip.promotion.GPSeePromotionAct;

public final class SeePromotionBackClickListener implements View.OnClickListener {

    private final GPSeePromotionAct activity;

    public SeePromotionBackClickListener(GPSeePromotionAct gpSeePromotionAct) {
        this.activity = gpSeePromotionAct;
    }

    @Override
    public final void onClick(View view) {
        GPSeePromotionAct.onPurchaseClick(activity, view);
    }
}
