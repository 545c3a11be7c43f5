package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

/**
 * Hides the location tip when it is dismissed.
 */
public final class LocationTipDismissCallback implements VoidCallback2 {
    private final MainAct act;

    public LocationTipDismissCallback(MainAct act) {
        this.act = act;
    }

    @Override
    public final void call() {
        MainAct.onLocationTipDismissed(act);
    }
}
