/*
 * Carries a label, a UserProfile7 item and its id into a Dialog2 list-item callback. When an item
 * is selected, it passes them, along with the dialog, clicked view, position and text, to
 * LiveReportController.onSuggestedItemSelected.
 */
package app.model;

import android.view.View;

public final class ItemSelectionListener implements Dialog2.ListItemCallback {
    private final LiveReportController owner;
    private final String label;
    private final UserProfile7 item;
    private final long itemId;

    @Override
    public final void onItemSelected(Dialog2 dialog, View view, int position, CharSequence text) {
        LiveReportController.onSuggestedItemSelected(this.owner, this.label, this.item, this.itemId, dialog, view, position, text);
    }

    public ItemSelectionListener(LiveReportController owner, String label, UserProfile7 item, long itemId) {
        this.owner = owner;
        this.label = label;
        this.item = item;
        this.itemId = itemId;
    }
}
