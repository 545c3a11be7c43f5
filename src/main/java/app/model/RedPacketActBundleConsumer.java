/*
 * Action1 that casts each emitted value to Bundle and passes it, with the captured activity, to
 * RedPacketAct.addFragment.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.gift.RedPacketAct;

public final class RedPacketActBundleConsumer implements Action1 {
    private final RedPacketAct act;

    public RedPacketActBundleConsumer(RedPacketAct act) {
        this.act = act;
    }

    @Override
    public final void call(Object obj) {
        RedPacketAct.addFragment(this.act, (Bundle) obj);
    }
}
