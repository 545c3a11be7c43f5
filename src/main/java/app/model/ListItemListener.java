package app.model;

import android.view.View;

import java.util.List;

/**
 * List item callback that passes its captured list, followed by the selection's dialog, view,
 * position and text, to PopupDialogs.onListItem.
 */
final class ListItemListener implements Dialog2.ListItemCallback {
    /**
     * The list is stored by reference, so changes made after construction are seen when an item is
     * chosen.
     */
    private final List items;

    public ListItemListener(final List items) {
        this.items = items;
    }

    @Override
    public final void onItemSelected(final Dialog2 customDialog, final View view, final int n, final CharSequence charSequence) {
        PopupDialogs.onListItem(this.items, customDialog, view, n, charSequence);
    }
}
