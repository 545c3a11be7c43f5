/*
 * Click listener that forwards every click, with its view, to GPSeePromotionAct.onCloseClick for
 * the activity supplied at construction.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.vip.promotion.GPSeePromotionAct;

public final class SeePromotionClickListener implements View.OnClickListener {

    private final GPSeePromotionAct activity;

    public SeePromotionClickListener(GPSeePromotionAct gpSeePromotionAct) {
        this.activity = gpSeePromotionAct;
    }

    @Override
    public final void onClick(View view) {
        GPSeePromotionAct.onCloseClick(activity, view);
    }
}
