package app.model;

import com.p1.mobile.putong.ui.main.MainBaseAct;

/**
 * Joins new matches, the limits and the swipe count.
 */
public final class SwipeCountCombiner implements Func3 {
    public static final SwipeCountCombiner INSTANCE = new SwipeCountCombiner();

    @Override
    public final Object call(Object newMatches, Object limits, Object enoughSwipes) {
        return MainBaseAct.createStateTrio((Boolean) newMatches, (UserLimits) limits, (Boolean) enoughSwipes);
    }
}
