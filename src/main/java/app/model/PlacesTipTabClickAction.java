package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

/**
 * A click on the tab bar while the places tip shows: the tip and the dot go.
 */
public final class PlacesTipTabClickAction implements VoidCallback2 {
    private final MainAct act;

    public PlacesTipTabClickAction(MainAct act) {
        this.act = act;
    }

    @Override
    public final void call() {
        MainAct.onPlacesTipClick(act);
    }
}
