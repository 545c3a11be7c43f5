package app.model;

import android.view.View;

/**
 * List-item callback; the captured action comes first, then the dialog, view, index and text of
 * the selection.
 */
final class DialogItemListener implements CustomDialog.ListItemCallback {
    private final VoidCallback2 action;

    public DialogItemListener(final VoidCallback2 action) {
        this.action = action;
    }

    @Override
    public final void onItemSelected(final CustomDialog customDialog, final View view, final int n, final CharSequence charSequence) {
        PopupDialogs.onItemAction(this.action, customDialog, view, n, charSequence);
    }
}
