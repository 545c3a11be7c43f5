package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.account.CreditScoreFrag;

/** The credit score page's profile score: opens the score's changes. */
public final class MenuScoreClick implements View.OnClickListener {
    private final CreditScoreFrag frag;

    private MenuScoreClick(CreditScoreFrag frag) {
        this.frag = frag;
    }

    public static MenuScoreClick of(CreditScoreFrag frag) {
        return new MenuScoreClick(frag);
    }

    @Override
    public final void onClick(View view) {
        CreditScoreFrag.onCategoryClick(frag, view);
    }
}
