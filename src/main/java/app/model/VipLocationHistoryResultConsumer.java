/*
 * Action that casts each emitted value to Pair3 and forwards it, with the captured activity, to
 * VipLocationHistoryAct.onPairResult.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.VipLocationHistoryAct;

public final class VipLocationHistoryResultConsumer implements Action1 {
    private final VipLocationHistoryAct activity;

    public VipLocationHistoryResultConsumer(VipLocationHistoryAct act) {
        this.activity = act;
    }

    @Override
    public final void call(Object obj) {
        VipLocationHistoryAct.onPairResult(this.activity, (Pair3) obj);
    }
}
