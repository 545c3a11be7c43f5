/*
 * Click listener that passes the captured fragment and the clicked view to
 * CreditScoreNewFrag.toggleFold and keeps no other state.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.growth.creditscore.v4.CreditScoreNewFrag;

public final class CreditScoreClickListener3 implements View.OnClickListener {
    private final CreditScoreNewFrag frag;

    @Override
    public final void onClick(final View p1) {
        CreditScoreNewFrag.toggleFold(this.frag, p1);
    }

    public CreditScoreClickListener3(final CreditScoreNewFrag frag) {
        this.frag = frag;
    }
}
