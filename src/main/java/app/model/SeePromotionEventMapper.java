package app.model;

import com.p1.mobile.putong.ui.vip.promotion.GPSeePromotionAct;
import rx.functions.Func1;

/**
 * Stateless shared mapper from a RateLimit3 to whether it has a like count.
 */
public final class SeePromotionEventMapper implements Func1 {

    public static final SeePromotionEventMapper INSTANCE = new SeePromotionEventMapper();

    @Override
    public final Object call(Object firstParam) {
        return GPSeePromotionAct.hasLikeCount((RateLimit3) firstParam);
    }
}
