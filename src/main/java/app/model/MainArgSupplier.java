/*
 * Supplier that defers MainAct.createTabFrag until call runs, passing the activity, tab type and
 * tag captured at construction on every call.
 */
package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

public final class MainArgSupplier
        implements ResultCallable4 {
    private final MainAct activity;
    private final HomeTabType payload;
    private final String tag;

    public MainArgSupplier(MainAct act,
                           HomeTabType payload,
                           String tag) {
        activity = act;
        this.payload = payload;
        this.tag = tag;
    }

    @Override
    public final Object call() {
        return MainAct.createTabFrag(activity, payload, tag);
    }
}
