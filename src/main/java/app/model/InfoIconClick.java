package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.account.CreditScoreFrag;

/** The info icon of the credit score page's categories: opens the rules. */
public final class InfoIconClick implements View.OnClickListener {
    private final CreditScoreFrag frag;

    private InfoIconClick(CreditScoreFrag frag) {
        this.frag = frag;
    }

    public static InfoIconClick of(CreditScoreFrag frag) {
        return new InfoIconClick(frag);
    }

    @Override
    public final void onClick(View view) {
        CreditScoreFrag.onRuleClick(frag, view);
    }
}
