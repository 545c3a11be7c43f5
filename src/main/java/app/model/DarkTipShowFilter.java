package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

/**
 * Whether the gift time tip may show now.
 */
public final class DarkTipShowFilter implements Func1 {
    private final MainAct act;

    public DarkTipShowFilter(MainAct act) {
        this.act = act;
    }

    @Override
    public final Object call(Object value) {
        return MainAct.canShowDarkTip(act, (Long) value);
    }
}
