/*
 * Action that casts each emitted value to Pair3 and forwards it, with the captured fragment, to
 * VipFrag.showPaymentDialog.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.VipFrag;

public final class VipFragResultHandler implements Action1 {
    private final VipFrag frag;

    public VipFragResultHandler(VipFrag vipFrag) {
        this.frag = vipFrag;
    }

    @Override
    public final void call(Object obj) {
        VipFrag.showPaymentDialog(this.frag, (Pair3) obj);
    }
}
