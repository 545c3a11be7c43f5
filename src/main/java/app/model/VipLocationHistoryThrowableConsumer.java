/*
 * Action that casts each emitted value to Throwable and passes it to
 * VipLocationHistoryAct.showError, together with the Act instance captured at construction.
 */
package app.model;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.vip.VipLocationHistoryAct;

public final class VipLocationHistoryThrowableConsumer implements Action1 {
    private final Act activity;

    public VipLocationHistoryThrowableConsumer(Act act) {
        this.activity = act;
    }

    @Override
    public final void call(Object obj) {
        VipLocationHistoryAct.showError(this.activity, (Throwable) obj);
    }
}
