/*
 * Shared stateless supplier whose call takes no input and returns whatever the static
 * VipFrag.getProfileObservable produces.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.VipFrag;

public final class VipFragObservableSupplier implements ResultCallable4 {
    public static final VipFragObservableSupplier INSTANCE = new VipFragObservableSupplier();

    @Override
    public final Object call() {
        return VipFrag.getProfileObservable();
    }
}
