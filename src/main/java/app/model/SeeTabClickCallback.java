package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

/**
 * The right tab of the see tab bar: who liked me.
 */
public final class SeeTabClickCallback implements VoidCallback2 {
    private final MainAct act;

    public SeeTabClickCallback(MainAct act) {
        this.act = act;
    }

    @Override
    public final void call() {
        MainAct.onSeeTabClick(act);
    }
}
