/*
 * Action that casts each emitted value to Bundle and forwards it, together with the activity
 * captured at construction, to VipLocationHistoryAct.onBundleReceived.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.vip.VipLocationHistoryAct;

public final class VipLocationHistoryBundleConsumer implements Action1 {
    private final VipLocationHistoryAct activity;

    public VipLocationHistoryBundleConsumer(VipLocationHistoryAct act) {
        this.activity = act;
    }

    @Override
    public final void call(Object obj) {
        VipLocationHistoryAct.onBundleReceived(this.activity, (Bundle) obj);
    }
}
