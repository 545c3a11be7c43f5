/*
 * ValueHandler that casts each received value to UserProfile7 and hands it, with the captured
 * activity, to GPVipPromotionAct.loadBanner.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.promotion.GPVipPromotionAct;

public final class PromotionInfoHandler implements ValueHandler {

    private final GPVipPromotionAct activity;

    public PromotionInfoHandler(GPVipPromotionAct gpVipPromotionAct) {
        this.activity = gpVipPromotionAct;
    }

    @Override
    public final void call(Object firstParam) {
        GPVipPromotionAct.loadBanner(activity, (UserProfile7) firstParam);
    }
}
