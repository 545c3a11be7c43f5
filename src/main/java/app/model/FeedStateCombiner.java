package app.model;

import com.p1.mobile.putong.ui.main.MainBaseAct;

/**
 * Joins new matches, the feed badge, the limits and the feed refresh.
 */
public final class FeedStateCombiner implements Func4 {
    public static final FeedStateCombiner INSTANCE = new FeedStateCombiner();

    @Override
    public final Object call(Object newMatches, Object badgeVisible, Object limits, Object refresh) {
        return MainBaseAct.createStateQuad((Boolean) newMatches, (Boolean) badgeVisible, (UserLimits) limits, (Boolean) refresh);
    }
}
