/*
 * Func1 bound to one GPSeePromotionAct that casts its input to String and returns what
 * GPSeePromotionAct.loadProduct yields for that activity and string.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.promotion.GPSeePromotionAct;
import rx.functions.Func1;

public final class SeePromotionTextMapper implements Func1 {

    private final GPSeePromotionAct activity;

    public SeePromotionTextMapper(GPSeePromotionAct gpSeePromotionAct) {
        this.activity = gpSeePromotionAct;
    }

    @Override
    public final Object call(Object firstParam) {
        return GPSeePromotionAct.loadProduct(activity, (String) firstParam);
    }
}
