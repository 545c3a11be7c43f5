/*
 * Stateless shared Func1 that casts its input to List and returns GPSeePromotionAct.isNotEmpty for
 * that list.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.promotion.GPSeePromotionAct;

import java.util.List;
import rx.functions.Func1;

public final class SeePromotionSortMapper implements Func1 {

    public static final SeePromotionSortMapper INSTANCE = new SeePromotionSortMapper();

    @Override
    public final Object call(Object firstParam) {
        return GPSeePromotionAct.isNotEmpty((List) firstParam);
    }
}
