/*
 * Routes a Dialog2 list selection, with its dialog, row view, index and label, to
 * ProfileMediaView.handleItemSelected for the view captured at construction.
 */
package app.model;

import android.view.View;

final class ItemSelectListener implements Dialog2.ListItemCallback {
    private final ProfileMediaView mediaView;

    public ItemSelectListener(ProfileMediaView profileMediaView) {
        this.mediaView = profileMediaView;
    }

    @Override
    public final void onItemSelected(Dialog2 customDialog, View view, int i,
                                     CharSequence charSequence) {
        ProfileMediaView.handleItemSelected(this.mediaView, customDialog, view, i, charSequence);
    }
}
