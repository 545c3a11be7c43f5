/*
 * Func1 bound to one GPSeePromotionAct: the input is cast to List, and the result of
 * GPSeePromotionAct.loadProducts for that activity and list is returned.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.promotion.GPSeePromotionAct;

import java.util.List;
import rx.functions.Func1;

public final class SeePromotionListMapper implements Func1 {

    private final GPSeePromotionAct activity;

    public SeePromotionListMapper(GPSeePromotionAct gpSeePromotionAct) {
        this.activity = gpSeePromotionAct;
    }

    @Override
    public final Object call(Object firstParam) {
        return GPSeePromotionAct.loadProducts(activity, (List) firstParam);
    }
}
