/*
 * Opens the feed preview activity at index 0 for the card's momentId. The id is read at click
 * time, so it follows the latest bindViews.
 */
package app.model;

import android.view.View;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.moments.MomentsFeedPreviewAct;

public final class PreviewClickListener implements View.OnClickListener
{
    private final MomentCardView2 card;

    public PreviewClickListener(MomentCardView2 card)
    {
        this.card = card;
    }

    @Override
    public void onClick(View view)
    {
        ((Act)this.card.getContext()).startActivity(MomentsFeedPreviewAct.createIntent((Act)this.card.getContext(), this.card.momentId, 0));
    }
}
