package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

/**
 * The tab shown, once the profile has loaded.
 */
public final class MainTabOpenedAction implements Action1 {
    private final MainAct act;

    public MainTabOpenedAction(MainAct act) {
        this.act = act;
    }

    @Override
    public final void call(Object value) {
        MainAct.onTabOpened(act, (Pair3) value);
    }
}
