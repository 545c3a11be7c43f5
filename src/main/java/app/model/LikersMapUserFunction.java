/*
 * Rx mapping step bound to one activity: each MatchSummary becomes the value
 * LikersAct.buildSummaryItem returns for that activity.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.LikersAct;
import rx.functions.Func1;

public final class LikersMapUserFunction implements Func1 {
    private final LikersAct activity;

    public LikersMapUserFunction(LikersAct act) {
        activity = act;
    }

    public final Object call(Object obj) {
        return LikersAct.buildSummaryItem(activity, (MatchSummary) obj);
    }
}
