package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.account.CreditScoreFrag;

/**
 * The claim button of a claimable ladder cell: the boundary's reward becomes claimed (status 3) and
 * the cell is bound again, without its button.
 */
public final class ClaimRewardClick implements View.OnClickListener {
    private final LadderCellView cell;
    private final BaseRowAdapter adapter;
    private final CreditScoreFrag frag;
    private final ScoreBoundary boundary;
    private final int position;

    private ClaimRewardClick(LadderCellView cell, BaseRowAdapter adapter, CreditScoreFrag frag, ScoreBoundary boundary, int position) {
        this.cell = cell;
        this.adapter = adapter;
        this.frag = frag;
        this.boundary = boundary;
        this.position = position;
    }

    public static ClaimRewardClick of(LadderCellView cell, BaseRowAdapter adapter, CreditScoreFrag frag, ScoreBoundary boundary, int position) {
        return new ClaimRewardClick(cell, adapter, frag, boundary, position);
    }

    @Override
    public final void onClick(View view) {
        PutongApp.tracker.track("ttpoint" + CreditScoreConfig.eventVersion() + ".claim.click");
        boundary.reward.status = 3;
        cell.setClaimable(false);
        adapter.notifyItemChanged(position);
    }
}
