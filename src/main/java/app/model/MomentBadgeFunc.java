package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

/**
 * Counts the moments badge.
 */
public final class MomentBadgeFunc implements Func1 {
    private final MainAct act;

    public MomentBadgeFunc(MainAct act) {
        this.act = act;
    }

    @Override
    public final Object call(Object value) {
        return MainAct.updateMomentBadge(act, (UserLimits) value);
    }
}
