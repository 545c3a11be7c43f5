/*
 * Stateless shared Func1 that casts its input to Boolean and returns the result of
 * GPVipPromotionAct.asBoolean for it.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.promotion.GPVipPromotionAct;
import rx.functions.Func1;

public final class PromotionFlagMapper implements Func1 {

    public static final PromotionFlagMapper INSTANCE = new PromotionFlagMapper();

    @Override
    public final Object call(Object firstParam) {
        return GPVipPromotionAct.asBoolean((Boolean) firstParam);
    }
}
