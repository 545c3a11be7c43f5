/*
 * Opens the likes detail screen for one moment, using the moment and user ids captured when
 * bindViews ran. The card sets it on its likers row only when the moment owner is not the current
 * user, and each bindViews creates a fresh one.
 */
package app.model;

import android.view.View;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.moments.LikesDetailAct;

final class LikesClickListener3 implements View.OnClickListener
{
    private final MomentCardView2 card;
    private final String momentId;
    private final String userId;

    public LikesClickListener3(MomentCardView2 card, String momentId, String userId)
    {
        this.card = card;
        this.momentId = momentId;
        this.userId = userId;
    }

    @Override
    public void onClick(View view)
    {
        ((Act)this.card.getContext()).startActivity(LikesDetailAct.newIntent((Act)this.card.getContext(), this.momentId, this.userId));
    }
}
