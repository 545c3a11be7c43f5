/*
 * Wraps a click listener for ExpandingBubbleLayout. Each click first collapses the bubble with
 * animateExpand(false), cancelling any running animation, then forwards the view.
 */
package app.model;

import android.view.View;

final class ClickDelegate implements View.OnClickListener
{
    private final ExpandingBubbleLayout owner;
    private final View.OnClickListener listener;

    public ClickDelegate(final ExpandingBubbleLayout owner, final View.OnClickListener listener)
    {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void onClick(final View view)
    {
        owner.animateExpand(false);
        listener.onClick(view);
    }
}
