package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.account.CreditScoreFrag;

/** The link of the credit score page's praise row: offers the super like store. */
public final class ProfileLinkClick implements View.OnClickListener {
    private final CreditScoreFrag frag;

    private ProfileLinkClick(CreditScoreFrag frag) {
        this.frag = frag;
    }

    public static ProfileLinkClick of(CreditScoreFrag frag) {
        return new ProfileLinkClick(frag);
    }

    @Override
    public final void onClick(View view) {
        CreditScoreFrag.onPraiseClick(frag, view);
    }
}
