package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

/**
 * Shows the given tab of the home screen (showHomeTab, showSeeTab).
 */
public final class HomeTabSwitchRunnable implements Runnable {
    private final MainAct act;
    private final HomeTabType tab;
    private final String from;

    public HomeTabSwitchRunnable(MainAct act, HomeTabType tab, String from) {
        this.act = act;
        this.tab = tab;
        this.from = from;
    }

    @Override
    public final void run() {
        MainAct.switchHomeTab(act, tab, from);
    }
}
