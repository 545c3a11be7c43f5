package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

/**
 * Notes that the places tip is gone.
 */
public final class PlacesTipDismissCallback implements VoidCallback2 {
    private final MainAct act;

    public PlacesTipDismissCallback(MainAct act) {
        this.act = act;
    }

    @Override
    public final void call() {
        MainAct.onPlacesTipDismissed(act);
    }
}
