/*
 * Shared stateless supplier; each call builds and returns a new HomeFrag, so no fragment instance
 * is reused.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeFrag;

public final class HomeFragSupplier
        implements ResultCallable4 {
    public HomeFragSupplier() {
    }

    @Override
    public final Object call() {
        return new HomeFrag();
    }

    public static final HomeFragSupplier instance = new HomeFragSupplier();
}
