package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.account.CreditScoreFrag;

/** The credit score page's praise score: opens the score's changes. */
public final class PraiseScoreClick implements View.OnClickListener {
    private final CreditScoreFrag frag;

    private PraiseScoreClick(CreditScoreFrag frag) {
        this.frag = frag;
    }

    public static PraiseScoreClick of(CreditScoreFrag frag) {
        return new PraiseScoreClick(frag);
    }

    @Override
    public final void onClick(View view) {
        CreditScoreFrag.onCategoryDetailClick(frag, view);
    }
}
