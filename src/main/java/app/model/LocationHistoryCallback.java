/*
 * Adapts dWB to VipLocationHistoryAct: each call casts its input to ContactInfo and passes it,
 * with the held activity, to onContactInfoReceived.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.VipLocationHistoryAct;

import app.model.dWB;

public final class LocationHistoryCallback implements dWB {

    private final VipLocationHistoryAct activity;

    public LocationHistoryCallback(VipLocationHistoryAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object input) {
        VipLocationHistoryAct.onContactInfoReceived(activity, (ContactInfo) input);
    }
}
