/*
 * ValueHandler that casts each received value to Throwable and reports it through
 * GPSeePromotionAct.onLoadError for the captured activity.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.promotion.GPSeePromotionAct;

public final class SeePromotionErrorHandler implements ValueHandler {

    private final GPSeePromotionAct activity;

    public SeePromotionErrorHandler(GPSeePromotionAct gpSeePromotionAct) {
        this.activity = gpSeePromotionAct;
    }

    @Override
    public final void call(Object firstParam) {
        GPSeePromotionAct.onLoadError(activity, (Throwable) firstParam);
    }
}
