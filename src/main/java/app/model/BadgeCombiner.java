package app.model;

import com.p1.mobile.putong.ui.main.MainBaseAct;

/**
 * Joins new matches and the counts.
 */
public final class BadgeCombiner implements Func2 {
    public static final BadgeCombiner INSTANCE = new BadgeCombiner();

    @Override
    public final Object call(Object newMatches, Object counts) {
        return MainBaseAct.wrapBadge((Boolean) newMatches, (ResponseTypes.CountSnapshot) counts);
    }
}
