/*
 * Opens the profile moments screen for the card's userId, tagged from_MomentDetailAct. The id is
 * read at click time, so it follows the latest bindViews. The card's context must be an Act.
 */
package app.model;

import android.view.View;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.moments.MomentsInProfileAct;

final class SelfProfileClickListener implements View.OnClickListener
{
    private final MomentCardView2 card;

    public SelfProfileClickListener(MomentCardView2 card)
    {
        this.card = card;
    }

    @Override
    public void onClick(View view)
    {
        ((Act)this.card.getContext()).startActivity(MomentsInProfileAct.newIntent((Act)this.card.getContext(), this.card.userId, "from_MomentDetailAct"));
    }
}
