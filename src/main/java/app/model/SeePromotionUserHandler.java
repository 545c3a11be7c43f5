/*
 * ValueHandler that casts the received value to Pair3 and passes it, with the captured activity,
 * to GPSeePromotionAct.onProductsLoaded.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.promotion.GPSeePromotionAct;

public final class SeePromotionUserHandler implements ValueHandler {

    private final GPSeePromotionAct activity;

    public SeePromotionUserHandler(GPSeePromotionAct gpSeePromotionAct) {
        this.activity = gpSeePromotionAct;
    }

    @Override
    public final void call(Object firstParam) {
        GPSeePromotionAct.onProductsLoaded(activity, (Pair3) firstParam);
    }
}
