package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.account.CreditScoreFrag;

/** The credit score page's behaviour score: opens the score's changes. */
public final class BehaviourScoreClick implements View.OnClickListener {
    private final CreditScoreFrag frag;

    private BehaviourScoreClick(CreditScoreFrag frag) {
        this.frag = frag;
    }

    public static BehaviourScoreClick of(CreditScoreFrag frag) {
        return new BehaviourScoreClick(frag);
    }

    @Override
    public final void onClick(View view) {
        CreditScoreFrag.onCategoryHistoryClick(frag, view);
    }
}
