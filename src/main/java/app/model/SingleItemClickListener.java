package app.model;

import android.view.View;

/**
 * The only row of the sheet runs the callback; see PopupDialogs.onItemAction.
 */
final class SingleItemClickListener implements Dialog2.ListItemCallback {
    private final VoidCallback2 callback;

    public SingleItemClickListener(final VoidCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onItemSelected(final Dialog2 dialog, final View view, final int position, final CharSequence text) {
        PopupDialogs.onItemAction(this.callback, dialog, view, position, text);
    }
}
