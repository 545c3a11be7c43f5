/*
 * ValueHandler that casts the received value to an Android Bundle and passes it, with the captured
 * activity, to GPSeePromotionAct.setupPage.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.vip.promotion.GPSeePromotionAct;

public final class SeePromotionBundleHandler implements ValueHandler {

    private final GPSeePromotionAct activity;

    public SeePromotionBundleHandler(GPSeePromotionAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object firstParam) {
        GPSeePromotionAct.setupPage(activity, (Bundle) firstParam);
    }
}
