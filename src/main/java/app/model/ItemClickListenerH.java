/*
 * Click listener that forwards its captured dialog item and the clicked view to
 * PopupDialogs.onDefaultItemClick on every click.
 */
package app.model;

import android.view.View;

final class ItemClickListenerH implements View.OnClickListener {
    private final Dialog2 item;

    @Override
    public final void onClick(View btn) {
        PopupDialogs.onDefaultItemClick(item, btn);
    }

    public ItemClickListenerH(Dialog2 customDialog) {
        this.item = customDialog;
    }
}
