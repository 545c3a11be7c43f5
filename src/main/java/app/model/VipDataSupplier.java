/*
 * Supplier that returns VipFrag.getMembershipFor the PerkType captured at construction, on every
 * call.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.VipFrag;

public final class VipDataSupplier implements ResultCallable4 {

    private final PerkType source;

    public VipDataSupplier(PerkType source) {
        this.source = source;
    }

    @Override
    public Object call() {
        return VipFrag.getMembershipFor(this.source);
    }
}
