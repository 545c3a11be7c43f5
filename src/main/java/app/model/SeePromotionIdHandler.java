/*
 * ValueHandler that pairs a long id fixed at construction with each received Long. It passes both,
 * with the captured activity, to GPSeePromotionAct.updateCountdown.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.promotion.GPSeePromotionAct;

public final class SeePromotionIdHandler implements ValueHandler {

    private final GPSeePromotionAct activity;

    private final long id;

    public SeePromotionIdHandler(GPSeePromotionAct gpSeePromotionAct, long id) {
        this.activity = gpSeePromotionAct;
        this.id = id;
    }

    @Override
    public final void call(Object firstParam) {
        GPSeePromotionAct.updateCountdown(activity, id, (Long) firstParam);
    }
}
