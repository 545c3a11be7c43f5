/*
 * Action that casts each emitted value to GeoPlace and forwards it, with the captured activity, to
 * VipLocationHistoryAct.onPlaceUpdated.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.VipLocationHistoryAct;

public final class VipLocationHistoryResultCall implements Action1 {
    private final VipLocationHistoryAct activity;

    public VipLocationHistoryResultCall(VipLocationHistoryAct act) {
        this.activity = act;
    }

    @Override
    public final void call(Object obj) {
        VipLocationHistoryAct.onPlaceUpdated(this.activity, (GeoPlace) obj);
    }
}
