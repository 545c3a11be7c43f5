/*
 * Action that casts each emitted value to Location and forwards it, together with the activity
 * captured at construction, to VipLocationHistoryAct.onLocationReceived.
 */
package app.model;

import android.location.Location;

import com.p1.mobile.putong.ui.vip.VipLocationHistoryAct;

public final class VipLocationHistoryLocationConsumer implements Action1 {
    private final VipLocationHistoryAct activity;

    public VipLocationHistoryLocationConsumer(VipLocationHistoryAct act) {
        this.activity = act;
    }

    @Override
    public final void call(Object obj) {
        VipLocationHistoryAct.onLocationReceived(this.activity, (Location) obj);
    }
}
