/*
 * Stateless shared Func1 that casts its input to List and returns GPVipPromotionAct.isNotEmpty for
 * that list.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.promotion.GPVipPromotionAct;

import java.util.List;
import rx.functions.Func1;

public final class PromotionListMapper implements Func1 {

    public static final PromotionListMapper INSTANCE = new PromotionListMapper();

    @Override
    public final Object call(Object firstParam) {
        return GPVipPromotionAct.isNotEmpty((List) firstParam);
    }
}
