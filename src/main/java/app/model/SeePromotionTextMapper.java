package app.model;

import com.p1.mobile.putong.ui.vip.promotion.GPSeePromotionAct;

/**
 * Maps an emitted String to the single product load of the captured activity.
 */
public final class SeePromotionTextMapper implements ValueMapper {

    private final GPSeePromotionAct activity;

    public SeePromotionTextMapper(GPSeePromotionAct gpSeePromotionAct) {
        this.activity = gpSeePromotionAct;
    }

    @Override
    public final Object call(Object firstParam) {
        return GPSeePromotionAct.loadProduct(activity, (String) firstParam);
    }
}
