/*
 * ValueHandler bound to one VipLocationHistoryAct: each received value is cast to ContactInfo and
 * passed, with that activity, to the static handleProfile method.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.VipLocationHistoryAct;

public final class LocationHistoryResultHandler implements ValueHandler {

    private final VipLocationHistoryAct activity;

    public LocationHistoryResultHandler(VipLocationHistoryAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object firstParam) {
        VipLocationHistoryAct.handleProfile(activity, (ContactInfo) firstParam);
    }
}
