package app.model;

import com.p1.mobile.putong.ui.main.MainBaseAct;

/**
 * Whether the limits call for the moments badge: unread moments or a pending feature.
 */
public final class MomentsBadgeMapper implements Func1 {
    public static final MomentsBadgeMapper INSTANCE = new MomentsBadgeMapper();

    @Override
    public final Object call(Object value) {
        return MainBaseAct.hasLikesOrFeature((UserLimits) value);
    }
}
