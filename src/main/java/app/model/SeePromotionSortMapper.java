package app.model;

import com.p1.mobile.putong.ui.vip.promotion.GPSeePromotionAct;

import java.util.List;

/**
 * Stateless shared mapper that reports whether an emitted List is non-empty.
 */
public final class SeePromotionSortMapper implements ValueMapper {

    public static final SeePromotionSortMapper INSTANCE = new SeePromotionSortMapper();

    @Override
    public final Object call(Object firstParam) {
        return GPSeePromotionAct.isNotEmpty((List) firstParam);
    }
}
