package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

/**
 * Whether another tab hides the places tip.
 */
public final class PlacesTipHideFilter implements Func1 {
    private final MainAct act;

    public PlacesTipHideFilter(MainAct act) {
        this.act = act;
    }

    @Override
    public final Object call(Object value) {
        return MainAct.shouldHidePlacesTip(act, (MainAct.MainTab) value);
    }
}
