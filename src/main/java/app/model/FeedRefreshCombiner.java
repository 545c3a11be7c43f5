package app.model;

import com.p1.mobile.putong.ui.main.MainBaseAct;

/**
 * Joins new matches, the feed refresh and the limits.
 */
public final class FeedRefreshCombiner implements Func3 {
    public static final FeedRefreshCombiner INSTANCE = new FeedRefreshCombiner();

    @Override
    public final Object call(Object newMatches, Object refresh, Object limits) {
        return MainBaseAct.createStatePairB((Boolean) newMatches, (Boolean) refresh, (UserLimits) limits);
    }
}
