/*
 * Supplier that, on each call, returns MainAct.onPicksTip for the held activity and the boolean
 * fixed at construction.
 */
package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

public final class MainFlagSupplier
        implements ResultCallable4 {
    private final MainAct activity;
    private final boolean flag;

    public MainFlagSupplier(MainAct act, boolean flag) {
        activity = act;
        this.flag = flag;
    }

    @Override
    public final Object call() {
        return MainAct.onPicksTip(activity, flag);
    }
}
