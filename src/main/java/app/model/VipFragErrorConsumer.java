/*
 * Action that casts each emitted value to Throwable and forwards it, with the captured fragment,
 * to VipFrag.onPurchaseError.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.VipFrag;

public final class VipFragErrorConsumer implements Action1 {
    private final VipFrag frag;

    public VipFragErrorConsumer(VipFrag vipFrag) {
        this.frag = vipFrag;
    }

    @Override
    public final void call(Object obj) {
        VipFrag.onPurchaseError(this.frag, (Throwable) obj);
    }
}
