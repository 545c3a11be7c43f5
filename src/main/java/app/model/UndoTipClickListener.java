/*
 * Tapping the undo tip persists that it was seen and marks it dismissed, so onVisibilityChanged
 * stops animating. It then cancels the animators and hides the view.
 */
package app.model;

import android.view.View;

final class UndoTipClickListener implements View.OnClickListener
{
    private final UndoTipLayout owner;

    public UndoTipClickListener(final UndoTipLayout owner)
    {
        this.owner = owner;
    }

    @Override
    public final void onClick(final View view)
    {
        owner.undoTipShown.set(true);
        owner.dismissed = true;
        owner.cancelAnimators();
        owner.setVisibility(View.GONE);
    }
}
