package app.model;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.p1.mobile.putong.ui.main.MainAct;

/**
 * The menu starts to open.
 */
public final class LeftMenuOpenListener implements SlidingMenu.If {
    private final MainAct act;

    public LeftMenuOpenListener(MainAct act) {
        this.act = act;
    }

    @Override
    public final void ˀʽ() {
        MainAct.onLeftMenuOpen(act);
    }
}
