/*
 * Sends long-clicks on the card's text to MomentCardView2.onContentLongClick and returns its
 * result, which is always true.
 */
package app.model;

import android.view.View;

final class ContentLongClickListener implements View.OnLongClickListener
{
    private final MomentCardView2 card;

    public ContentLongClickListener(MomentCardView2 card)
    {
        this.card = card;
    }

    @Override
    public boolean onLongClick(View view)
    {
        return this.card.onContentLongClick(view);
    }
}
