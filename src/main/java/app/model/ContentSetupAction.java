/*
 * A dWB callback that casts each item to a View and makes it open the card owner's own profile
 * moments.
 */
package app.model;

import android.view.View;

final class ContentSetupAction implements dWB
{
    private final MomentCardView2 card;

    public ContentSetupAction(MomentCardView2 card)
    {
        this.card = card;
    }

    @Override
    public void call(Object item)
    {
        ((View)item).setOnClickListener(new SelfProfileClickListener(this.card));
    }
}
