/*
 * Shared stateless producer whose call returns whatever the static MainAct.supply returns.
 */
package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

import app.model.dWE;

public final class MainActSupplier
implements dWE {
    public static final MainActSupplier INSTANCE = new MainActSupplier();

    @Override
    public final Object call() {
        return MainAct.supply();
    }
}
