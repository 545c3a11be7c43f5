/*
 * Supplier whose call returns MainAct.showPicksTipRefresh for the activity held since
 * construction.
 */
package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

public final class MainSupplier
        implements ResultCallable4 {
    private final MainAct activity;

    public MainSupplier(MainAct act) {
        activity = act;
    }

    @Override
    public final Object call() {
        return MainAct.showPicksTipRefresh(activity);
    }
}
