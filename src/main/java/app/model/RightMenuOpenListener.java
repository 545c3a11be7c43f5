package app.model;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.p1.mobile.putong.ui.main.MainAct;

/**
 * The conversations start to open.
 */
public final class RightMenuOpenListener implements SlidingMenu.If {
    private final MainAct act;

    public RightMenuOpenListener(MainAct act) {
        this.act = act;
    }

    @Override
    public final void ˀʽ() {
        MainAct.onRightMenuOpen(act);
    }
}
