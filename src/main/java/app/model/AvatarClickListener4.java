/*
 * Opens the profile moments screen for the stored user, tagged from_MomentDetailAct.
 * MomentCardView2.bindLiker sets it on a liker's badge. The card's context must be an Act or the
 * cast fails.
 */
package app.model;

import android.view.View;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.moments.MomentsInProfileAct;

final class AvatarClickListener4 implements View.OnClickListener
{
    private final MomentCardView2 card;
    private final UserProfile7 user;

    public AvatarClickListener4(MomentCardView2 card, UserProfile7 user)
    {
        this.card = card;
        this.user = user;
    }

    @Override
    public void onClick(View view)
    {
        ((Act)this.card.getContext()).startActivity(MomentsInProfileAct.newIntent((Act)this.card.getContext(), this.user.id, "from_MomentDetailAct"));
    }
}
