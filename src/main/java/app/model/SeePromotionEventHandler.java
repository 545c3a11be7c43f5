/*
 * Holds one GPSeePromotionAct reference for its whole life. A value that is not UserLimits fails
 * the cast with ClassCastException before the activity is reached.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.promotion.GPSeePromotionAct;

/**
 * Passes the emitted UserLimits to onLimitsAvailable on the captured activity.
 */
public final class SeePromotionEventHandler implements ValueHandler {

    private final GPSeePromotionAct activity;

    public SeePromotionEventHandler(GPSeePromotionAct gpSeePromotionAct) {
        this.activity = gpSeePromotionAct;
    }

    @Override
    public final void call(Object firstParam) {
        GPSeePromotionAct.onLimitsAvailable(activity, (UserLimits) firstParam);
    }
}
