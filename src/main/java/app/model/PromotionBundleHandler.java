/*
 * ValueHandler for one GPVipPromotionAct: the received value is cast to an Android Bundle and
 * passed, with the activity, to initActivity; other value types throw ClassCastException.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.vip.promotion.GPVipPromotionAct;

public final class PromotionBundleHandler implements ValueHandler {

    private final GPVipPromotionAct activity;

    public PromotionBundleHandler(GPVipPromotionAct gpVipPromotionAct) {
        this.activity = gpVipPromotionAct;
    }

    @Override
    public final void call(Object firstParam) {
        GPVipPromotionAct.initActivity(activity, (Bundle) firstParam);
    }
}
