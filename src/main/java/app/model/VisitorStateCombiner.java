package app.model;

import com.p1.mobile.putong.ui.main.MainBaseAct;

/**
 * Joins new matches, the visitor badge, the limits and new visitors.
 */
public final class VisitorStateCombiner implements Func4 {
    public static final VisitorStateCombiner INSTANCE = new VisitorStateCombiner();

    @Override
    public final Object call(Object newMatches, Object badgeVisible, Object limits, Object newVisitors) {
        return MainBaseAct.createStateTriple((Boolean) newMatches, (Boolean) badgeVisible, (UserLimits) limits, (Boolean) newVisitors);
    }
}
