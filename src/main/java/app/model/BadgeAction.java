package app.model;

import com.p1.mobile.putong.ui.main.MainBaseAct;

/**
 * Shows the plain badge count.
 */
public final class BadgeAction implements Action1 {
    private final MainBaseAct act;

    public BadgeAction(MainBaseAct act) {
        this.act = act;
    }

    @Override
    public final void call(Object value) {
        MainBaseAct.updateBadgeView(act, (Pair3) value);
    }
}
