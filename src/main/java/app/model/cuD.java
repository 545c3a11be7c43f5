package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

/**
 * A click on the tab bar clears the places dot.
 */
public final class cuD implements VoidCallback2 {
    private final MainAct act;

    public cuD(MainAct act) {
        this.act = act;
    }

    @Override
    public final void call() {
        MainAct.clearPlacesDot(act);
    }
}
