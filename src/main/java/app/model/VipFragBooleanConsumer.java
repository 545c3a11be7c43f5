/*
 * Action that casts each emitted value to Boolean and forwards it, with the captured fragment, to
 * VipFrag.onPurchaseResult.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.VipFrag;

public final class VipFragBooleanConsumer implements Action1 {
    private final VipFrag frag;

    public VipFragBooleanConsumer(VipFrag vipFrag) {
        this.frag = vipFrag;
    }

    @Override
    public final void call(Object obj) {
        VipFrag.onPurchaseResult(this.frag, (Boolean) obj);
    }
}
