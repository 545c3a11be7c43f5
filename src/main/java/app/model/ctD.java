package app.model;

import android.view.View;
import com.p1.mobile.putong.ui.main.MainAct;

/**
 * Whether another tab hides the gift time tip.
 */
public final class ctD implements Func1 {
    private final View[] darkTips;

    public ctD(View[] darkTips) {
        this.darkTips = darkTips;
    }

    @Override
    public final Object call(Object value) {
        return MainAct.shouldHideDarkTip(darkTips, (MainAct.MainTab) value);
    }
}
