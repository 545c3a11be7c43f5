package app.model;

import android.view.View;

/**
 * Click listener that passes a captured dialog and callback, followed by the clicked view, to
 * PopupDialogs.onSourceClick.
 */
final class ClickWithSource implements View.OnClickListener {
    private final Dialog2 dialog;
    private final VoidCallback2 action;

    public ClickWithSource(final Dialog2 dialog, final VoidCallback2 action) {
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public final void onClick(final View view) {
        PopupDialogs.onSourceClick(this.dialog, this.action, view);
    }
}
