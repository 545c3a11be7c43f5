/*
 * Click listener that forwards its captured dialog item and the clicked view to
 * PopupDialogs.onSecondaryItemClick on every click.
 */
package app.model;

import android.view.View;

final class ItemClickListenerG implements View.OnClickListener {
    private final Dialog2 item;

    @Override
    public final void onClick(View btn) {
        PopupDialogs.onSecondaryItemClick(item, btn);
    }

    public ItemClickListenerG(Dialog2 customDialog) {
        this.item = customDialog;
    }
}
