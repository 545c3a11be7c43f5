package app.model;

import android.view.View;

/**
 * List item callback that forwards the dialog, view, position and item text, after the captured
 * callback, to PopupDialogs.onItemAction each time an item is selected.
 */
final class DialogItemListener implements Dialog2.ListItemCallback {
    private final VoidCallback2 action;

    public DialogItemListener(final VoidCallback2 action) {
        this.action = action;
    }

    @Override
    public final void onItemSelected(final Dialog2 customDialog, final View view, final int n, final CharSequence charSequence) {
        PopupDialogs.onItemAction(this.action, customDialog, view, n, charSequence);
    }
}
