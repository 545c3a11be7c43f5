/*
 * Click listener that forwards each click, with the fragment and item list it was built with, to
 * CreditScoreCard.handleItemClick; the list is held by reference, so changes made to it later are
 * seen at click time.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.growth.creditscore.v4.CreditScoreNewFrag;

import java.util.ArrayList;

final class CreditScoreItemClickListener implements View.OnClickListener {
    private final CreditScoreNewFrag frag;
    private final ArrayList items;

    public CreditScoreItemClickListener(CreditScoreNewFrag frag, ArrayList items) {
        super();
        this.frag = frag;
        this.items = items;
    }

    @Override
    public final void onClick(View view) {
        CreditScoreCard.handleItemClick(this.frag, this.items, view);
    }
}
