/*
 * Func1 bound to one GPVipPromotionAct: its input is cast to List, and the value
 * GPVipPromotionAct.loadProducts returns for that activity and list becomes the mapped result.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.promotion.GPVipPromotionAct;

import java.util.List;
import rx.functions.Func1;

public final class PromotionListLoadMapper implements Func1 {

    private final GPVipPromotionAct activity;

    public PromotionListLoadMapper(GPVipPromotionAct gpVipPromotionAct) {
        this.activity = gpVipPromotionAct;
    }

    @Override
    public final Object call(Object firstParam) {
        return GPVipPromotionAct.loadProducts(activity, (List) firstParam);
    }
}
