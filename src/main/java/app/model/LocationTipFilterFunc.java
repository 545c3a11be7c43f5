package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

/**
 * Whether the location tip may show now.
 */
public final class LocationTipFilterFunc implements Func1 {
    private final MainAct act;

    public LocationTipFilterFunc(MainAct act) {
        this.act = act;
    }

    @Override
    public final Object call(Object value) {
        return MainAct.canShowLocationTip(act, (Long) value);
    }
}
