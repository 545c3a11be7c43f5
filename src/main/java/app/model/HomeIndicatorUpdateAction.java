package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

/**
 * Updates the menu indicator as the badge changes.
 */
public final class HomeIndicatorUpdateAction implements Action1 {
    private final MainAct act;

    public HomeIndicatorUpdateAction(MainAct act) {
        this.act = act;
    }

    @Override
    public final void call(Object value) {
        MainAct.onRewardStateChanged(act, (Boolean) value);
    }
}
