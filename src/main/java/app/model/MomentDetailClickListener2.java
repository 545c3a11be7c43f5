/*
 * A click toggles the like state of the captured moment through MomentCardView.toggleLike,
 * updating the card's like icon. bindMoment attaches it to the detail button.
 */
package app.model;

import android.view.View;

final class MomentDetailClickListener2 implements View.OnClickListener
{
    private final MomentCardView2 card;
    private final Moment moment;

    public MomentDetailClickListener2(MomentCardView2 card, Moment moment)
    {
        this.card = card;
        this.moment = moment;
    }

    @Override
    public void onClick(View view)
    {
        MomentCardView.toggleLike(this.moment, this.card.likeIcon, true);
    }
}
