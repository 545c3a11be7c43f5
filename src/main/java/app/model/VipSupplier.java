/*
 * Stateless ResultCallable4 shared through INSTANCE; each call returns the result of
 * VipFrag.newDefault.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.VipFrag;

public final class VipSupplier implements ResultCallable4 {
    public static final VipSupplier INSTANCE = new VipSupplier();

    @Override
    public final Object call() {
        return VipFrag.newDefault();
    }
}
