/*
 * Ties a single MatchSummary to a click handler: a click passes the activity, that summary and the
 * clicked view to LikersAct.onMatchItemClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.vip.LikersAct;

public final class LikersItemClickListener implements View.OnClickListener {
    private final LikersAct activity;
    private final MatchSummary summary;

    public LikersItemClickListener(LikersAct act, MatchSummary summary) {
        activity = act;
        this.summary = summary;
    }

    public final void onClick(View view) {
        LikersAct.onMatchItemClick(activity, summary, view);
    }
}
