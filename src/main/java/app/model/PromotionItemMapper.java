/*
 * Func1 that combines the List captured at construction with each input, cast to Optional, and
 * returns GPVipPromotionAct.wrapSkuResult for the two.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.promotion.GPVipPromotionAct;

import java.util.List;
import rx.functions.Func1;

public final class PromotionItemMapper implements Func1 {

    private final List items;

    public PromotionItemMapper(List list) {
        this.items = list;
    }

    @Override
    public final Object call(Object firstParam) {
        return GPVipPromotionAct.wrapSkuResult(items, (Optional) firstParam);
    }
}
