package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

/**
 * Times each tab from the activity events.
 */
public final class cta implements Action1 {
    private final MainAct act;

    public cta(MainAct act) {
        this.act = act;
    }

    @Override
    public final void call(Object value) {
        MainAct.onTabTiming(act, (Pair3) value);
    }
}
