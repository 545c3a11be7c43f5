package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

/**
 * The left tab of the see tab bar: the cards.
 */
public final class SwipeTabClickCallback implements VoidCallback2 {
    private final MainAct act;

    public SwipeTabClickCallback(MainAct act) {
        this.act = act;
    }

    @Override
    public final void call() {
        MainAct.onSwipeTabClick(act);
    }
}
