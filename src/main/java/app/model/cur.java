package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

/**
 * Shows the location tip.
 */
public final class cur implements Action1 {
    private final MainAct act;

    public cur(MainAct act) {
        this.act = act;
    }

    @Override
    public final void call(Object value) {
        MainAct.showLocationTip(act, (Long) value);
    }
}
