package app.model;

import com.p1.mobile.putong.ui.vip.promotion.GPSeePromotionAct;
import rx.functions.Func1;

/**
 * Stateless shared mapper from UserLimits to whether any remain.
 */
public final class SeePromotionEventMapper implements Func1 {

    public static final SeePromotionEventMapper INSTANCE = new SeePromotionEventMapper();

    @Override
    public final Object call(Object firstParam) {
        return GPSeePromotionAct.hasRemaining((UserLimits) firstParam);
    }
}
