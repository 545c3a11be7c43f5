/*
 * Passes each emitted MatchSummary, together with the captured activity, to
 * LikersAct.onSummaryLoaded; any other type fails the cast.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.LikersAct;

public final class LikersUserCallback implements Callback1 {
    private final LikersAct activity;

    public LikersUserCallback(LikersAct act) {
        activity = act;
    }

    public final void call(Object obj) {
        LikersAct.onSummaryLoaded(activity, (MatchSummary) obj);
    }
}
