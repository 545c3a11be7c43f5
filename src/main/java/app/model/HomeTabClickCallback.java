package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

/**
 * The left tab of the default tab bar: the cards.
 */
public final class HomeTabClickCallback implements VoidCallback2 {
    private final MainAct act;

    public HomeTabClickCallback(MainAct act) {
        this.act = act;
    }

    @Override
    public final void call() {
        MainAct.onHomeTabClick(act);
    }
}
