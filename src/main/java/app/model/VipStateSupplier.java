/*
 * Supplier that returns VipFrag.getMembershipObservableAlt through a shared, stateless INSTANCE.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.VipFrag;

public final class VipStateSupplier implements ResultCallable4 {

    public static final VipStateSupplier INSTANCE = new VipStateSupplier();

    @Override
    public Object call() {
        return VipFrag.getMembershipObservableAlt();
    }
}
