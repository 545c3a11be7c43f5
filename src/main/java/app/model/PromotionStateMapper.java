/*
 * Stateless shared Func1 that maps its input, cast to UserProfile7, to the value
 * GPVipPromotionAct.isSubscribed returns for it.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.promotion.GPVipPromotionAct;
import rx.functions.Func1;

public final class PromotionStateMapper implements Func1 {

    public static final PromotionStateMapper INSTANCE = new PromotionStateMapper();

    @Override
    public final Object call(Object firstParam) {
        return GPVipPromotionAct.isSubscribed((UserProfile7) firstParam);
    }
}
