package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

/**
 * Hides the places tip on another tab.
 */
public final class PlacesTipHideAction implements Action1 {
    private final MainAct act;

    public PlacesTipHideAction(MainAct act) {
        this.act = act;
    }

    @Override
    public final void call(Object value) {
        MainAct.hidePlacesTipOnTab(act, (MainAct.MainTab) value);
    }
}
