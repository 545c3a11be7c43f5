/*
 * Shared stateless supplier whose call takes no input and returns whatever the static
 * VipLocationHistoryAct.createSource produces.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.VipLocationHistoryAct;

public final class VipLocationHistorySupplier implements ResultCallable4 {
    public static final VipLocationHistorySupplier INSTANCE =
            new VipLocationHistorySupplier();

    @Override
    public final Object call() {
        return VipLocationHistoryAct.createSource();
    }
}
