package app.model;

import com.p1.mobile.putong.ui.main.MainBaseAct;

/**
 * Whether the counts show the feed badge.
 */
public final class FeedBadgeCountMapper implements Func1 {
    public static final FeedBadgeCountMapper INSTANCE = new FeedBadgeCountMapper();

    @Override
    public final Object call(Object value) {
        return MainBaseAct.isBadgeShown((ResponseTypes.CountSnapshot) value);
    }
}
