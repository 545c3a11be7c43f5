package app.model;

import android.view.View;

/**
 * List item callback that passes a fixed text, followed by the selection's dialog, view, position
 * and item text, to PopupDialogs.onStringItem.
 */
final class StringItemListener implements Dialog2.ListItemCallback {
    private final String text;

    public StringItemListener(final String text) {
        this.text = text;
    }

    @Override
    public final void onItemSelected(final Dialog2 customDialog, final View view, final int n, final CharSequence charSequence) {
        PopupDialogs.onStringItem(this.text, customDialog, view, n, charSequence);
    }
}
