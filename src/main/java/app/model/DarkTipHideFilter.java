package app.model;

import android.view.View;
import com.p1.mobile.putong.ui.main.MainAct;

/**
 * Whether another tab hides the gift time tip.
 */
public final class DarkTipHideFilter implements Func1 {
    private final View[] darkTips;

    public DarkTipHideFilter(View[] darkTips) {
        this.darkTips = darkTips;
    }

    @Override
    public final Object call(Object value) {
        return MainAct.shouldHideDarkTip(darkTips, (MainAct.MainTab) value);
    }
}
