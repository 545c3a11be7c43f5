package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.account.CreditScoreFrag;

/** The link of the credit score page's profile row: opens the user's own profile. */
public final class DetailLinkClick implements View.OnClickListener {
    private final CreditScoreFrag frag;

    private DetailLinkClick(CreditScoreFrag frag) {
        this.frag = frag;
    }

    public static DetailLinkClick of(CreditScoreFrag frag) {
        return new DetailLinkClick(frag);
    }

    @Override
    public final void onClick(View view) {
        CreditScoreFrag.onProfileClick(frag, view);
    }
}
