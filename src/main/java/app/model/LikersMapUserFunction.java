package app.model;

import com.p1.mobile.putong.ui.vip.LikersAct;

/**
 * Mapper that turns each MatchSummary into an item via LikersAct.buildSummaryItem.
 */
public final class LikersMapUserFunction implements Mapper1 {
    private final LikersAct activity;

    public LikersMapUserFunction(LikersAct act) {
        activity = act;
    }

    public final Object call(Object obj) {
        return LikersAct.buildSummaryItem(activity, (MatchSummary) obj);
    }
}
