/*
 * Action that casts each emitted value to Unit and passes it to
 * VipLocationHistoryAct.onUnitResult. The call also carries the activity and the VoidCallback2
 * captured when the action was built.
 */
package app.model;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.vip.VipLocationHistoryAct;

public final class VipLocationHistoryActivityCall implements Action1 {
    private final Act activity;
    private final VoidCallback2 callback;

    public VipLocationHistoryActivityCall(Act act, VoidCallback2 voidCallback2) {
        this.activity = act;
        this.callback = voidCallback2;
    }

    @Override
    public final void call(Object obj) {
        VipLocationHistoryAct.onUnitResult(this.activity, this.callback, (Unit) obj);
    }
}
