package app.model;

import com.p1.mobile.putong.ui.main.MainBaseAct;

/**
 * Joins new matches, the likes badge and the limits.
 */
public final class LikeStateCombiner implements Func3 {
    public static final LikeStateCombiner INSTANCE = new LikeStateCombiner();

    @Override
    public final Object call(Object newMatches, Object badgeVisible, Object limits) {
        return MainBaseAct.createStatePair((Boolean) newMatches, (Boolean) badgeVisible, (UserLimits) limits);
    }
}
