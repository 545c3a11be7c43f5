/*
 * Action that casts each emitted value to EventType2 and forwards it, together with the captured
 * activity, to VipLocationHistoryAct.onEvent.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.VipLocationHistoryAct;

public final class VipLocationHistoryUserConsumer implements Action1 {
    private final VipLocationHistoryAct activity;

    public VipLocationHistoryUserConsumer(VipLocationHistoryAct act) {
        this.activity = act;
    }

    @Override
    public final void call(Object obj) {
        VipLocationHistoryAct.onEvent(this.activity, (EventType2) obj);
    }
}
