/*
 * ValueHandler that casts each received value to UserProfile7 and hands it, with the captured
 * activity, to GPSeePromotionAct.applyGenderBackground.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.promotion.GPSeePromotionAct;

public final class SeePromotionInfoHandler implements ValueHandler {

    private final GPSeePromotionAct activity;

    public SeePromotionInfoHandler(GPSeePromotionAct gpSeePromotionAct) {
        this.activity = gpSeePromotionAct;
    }

    @Override
    public final void call(Object firstParam) {
        GPSeePromotionAct.applyGenderBackground(activity, (UserProfile7) firstParam);
    }
}
