/*
 * Supplier that returns VipFrag.getMembershipObservable through a shared, stateless INSTANCE.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.VipFrag;

public final class VipConfigSupplier implements ResultCallable4 {

    public static final VipConfigSupplier INSTANCE = new VipConfigSupplier();

    @Override
    public Object call() {
        return VipFrag.getMembershipObservable();
    }
}
