package app.model;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.p1.mobile.putong.ui.main.MainAct;

/**
 * The menus have closed: the cards show.
 */
public final class MainActMenuClosedListener implements SlidingMenu.u131 {
    private final MainAct act;

    public MainActMenuClosedListener(MainAct act) {
        this.act = act;
    }

    @Override
    public final void ˀʼ() {
        MainAct.onMenuClosed(act);
    }
}
