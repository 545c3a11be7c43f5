/*
 * Shared stateless supplier; each call returns the result of MainAct.createMyLikesFrag().
 */
package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

public final class MainValueSupplier
        implements ResultCallable4 {
    public MainValueSupplier() {
    }

    @Override
    public final Object call() {
        return MainAct.createMyLikesFrag();
    }

    public static final MainValueSupplier instance = new MainValueSupplier();
}
