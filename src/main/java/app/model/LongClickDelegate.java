/*
 * Long-click listener put on ExpandingBubbleLayout's click target. It defers to dispatchLongClick,
 * which resets the view's state, then calls the wrapped listener and returns its result.
 */
package app.model;

import android.view.View;

final class LongClickDelegate implements View.OnLongClickListener
{
    private final View.OnLongClickListener listener;

    public LongClickDelegate(final View.OnLongClickListener listener)
    {
        this.listener = listener;
    }

    @Override
    public final boolean onLongClick(final View view)
    {
        return ExpandingBubbleLayout.dispatchLongClick(listener, view);
    }
}
