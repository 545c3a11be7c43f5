package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

/**
 * The right tab of the default tab bar: picks, places, gifts or say hi.
 */
public final class RightTabClickCallback implements VoidCallback2 {
    private final MainAct act;

    public RightTabClickCallback(MainAct act) {
        this.act = act;
    }

    @Override
    public final void call() {
        MainAct.onRightTabClick(act);
    }
}
