package app.model;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.p1.mobile.putong.ui.main.MainAct;

/**
 * A menu has finished opening.
 */
public final class MainActMenuOpenedListener implements SlidingMenu.u1c3 {
    private final MainAct act;

    public MainActMenuOpenedListener(MainAct act) {
        this.act = act;
    }

    @Override
    public final void ˀʻ() {
        MainAct.onMenuOpened(act);
    }
}
