package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

/**
 * Notes that the places tip is gone.
 */
public final class cuB implements VoidCallback2 {
    private final MainAct act;

    public cuB(MainAct act) {
        this.act = act;
    }

    @Override
    public final void call() {
        MainAct.onPlacesTipDismissed(act);
    }
}
