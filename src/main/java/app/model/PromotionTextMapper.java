/*
 * Func1 bound to one GPVipPromotionAct that casts its input to String and returns what
 * GPVipPromotionAct.loadSkuDetails produces for that activity and string.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.promotion.GPVipPromotionAct;
import rx.functions.Func1;

public final class PromotionTextMapper implements Func1 {

    private final GPVipPromotionAct activity;

    public PromotionTextMapper(GPVipPromotionAct gpVipPromotionAct) {
        this.activity = gpVipPromotionAct;
    }

    @Override
    public final Object call(Object firstParam) {
        return GPVipPromotionAct.loadSkuDetails(activity, (String) firstParam);
    }
}
