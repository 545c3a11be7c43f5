package app.model;

import android.view.View;
import com.p1.mobile.putong.ui.main.MainAct;

/**
 * Hides the gift time tip.
 */
public final class DarkTipHideAction implements Action1 {
    private final View[] darkTips;

    public DarkTipHideAction(View[] darkTips) {
        this.darkTips = darkTips;
    }

    @Override
    public final void call(Object value) {
        MainAct.hideDarkTip(darkTips, (MainAct.MainTab) value);
    }
}
