package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

/**
 * A click on the tab bar clears the places dot.
 */
public final class PlacesDotTabClickAction implements VoidCallback2 {
    private final MainAct act;

    public PlacesDotTabClickAction(MainAct act) {
        this.act = act;
    }

    @Override
    public final void call() {
        MainAct.clearPlacesDot(act);
    }
}
