/*
 * Stateless shared callable whose call returns whatever SayHiFrag.supply produces. It is reached
 * through the INSTANCE singleton.
 */
package app.model;

import com.p1.mobile.putong.ui.home.sayhi.SayHiFrag;

public final class SayHiSupplier implements ResultCallable4 {
    public static final SayHiSupplier INSTANCE;

    static {
        INSTANCE = new SayHiSupplier();
    }

    @Override
    public final Object call() {
        return SayHiFrag.supply();
    }
}
