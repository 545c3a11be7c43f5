/*
 * Supplier that returns VipFrag.getHeaderObservable for the fragment captured at construction, on
 * every call.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.VipFrag;

public final class VipSupplier2 implements ResultCallable4 {

    private final VipFrag vipFrag;

    public VipSupplier2(VipFrag vipFrag) {
        this.vipFrag = vipFrag;
    }

    @Override
    public Object call() {
        return VipFrag.getHeaderObservable(vipFrag);
    }
}
