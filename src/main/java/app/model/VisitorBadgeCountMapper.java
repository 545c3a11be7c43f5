package app.model;

import com.p1.mobile.putong.ui.main.MainBaseAct;

/**
 * Whether the counts show the visitor badge.
 */
public final class VisitorBadgeCountMapper implements Func1 {
    public static final VisitorBadgeCountMapper INSTANCE = new VisitorBadgeCountMapper();

    @Override
    public final Object call(Object value) {
        return MainBaseAct.isBadgeOn((ResponseTypes.CountSnapshot) value);
    }
}
