/*
 * Casts its input to AccountStatus and returns GPSeePromotionAct.extractLimits for it; input of
 * any other type fails with ClassCastException.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.promotion.GPSeePromotionAct;
import rx.functions.Func1;

/**
 * Stateless shared mapper from AccountStatus to its limits.
 */
public final class SeePromotionTimeMapper implements Func1 {

    public static final SeePromotionTimeMapper INSTANCE = new SeePromotionTimeMapper();

    @Override
    public final Object call(Object firstParam) {
        return GPSeePromotionAct.extractLimits((AccountStatus) firstParam);
    }
}
