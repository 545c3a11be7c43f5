package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

/**
 * The right tab of the default tab bar: picks, places, gifts or say hi.
 */
public final class ctM implements VoidCallback2 {
    private final MainAct act;

    public ctM(MainAct act) {
        this.act = act;
    }

    @Override
    public final void call() {
        MainAct.onRightTabClick(act);
    }
}
