package app.model;

import android.view.View;
import com.p1.mobile.putong.ui.main.MainAct;

/**
 * Shows the gift time tip.
 */
public final class DarkTipShowAction implements Action1 {
    private final MainAct act;
    private final View[] darkTips;
    private final int durationSeconds;

    public DarkTipShowAction(MainAct act, View[] darkTips, int durationSeconds) {
        this.act = act;
        this.darkTips = darkTips;
        this.durationSeconds = durationSeconds;
    }

    @Override
    public final void call(Object value) {
        MainAct.showDarkTip(act, darkTips, durationSeconds, (Long) value);
    }
}
