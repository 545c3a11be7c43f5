package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

/**
 * Follows the tab that the sliding menu shows.
 */
public final class MainTabChangedAction implements Action1 {
    private final MainAct act;

    public MainTabChangedAction(MainAct act) {
        this.act = act;
    }

    @Override
    public final void call(Object value) {
        MainAct.onTabChanged(act, (MainAct.MainTab) value);
    }
}
