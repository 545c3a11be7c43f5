package app.model;

import com.p1.mobile.putong.ui.main.MainBaseAct;

/**
 * Maps the badge counts to whether the likes badge shows.
 */
public final class BadgeCountMapper implements Func1 {
    public static final BadgeCountMapper INSTANCE = new BadgeCountMapper();

    @Override
    public final Object call(Object value) {
        return MainBaseAct.isBadgeVisible((ResponseTypes.CountSnapshot) value);
    }
}
