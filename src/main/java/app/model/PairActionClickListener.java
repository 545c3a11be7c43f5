package app.model;

import android.view.View;
import java.util.List;

/**
 * Runs the action paired with the clicked row; see PopupDialogs.onListItem.
 */
final class PairActionClickListener implements Dialog2.ListItemCallback {
    private final List actions;

    public PairActionClickListener(final List actions) {
        this.actions = actions;
    }

    @Override
    public final void onItemSelected(final Dialog2 dialog, final View view, final int position, final CharSequence text) {
        PopupDialogs.onListItem(this.actions, dialog, view, position, text);
    }
}
