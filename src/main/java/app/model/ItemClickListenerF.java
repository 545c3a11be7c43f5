/*
 * Click listener that forwards its captured dialog item and the clicked view to
 * PopupDialogs.onCustomItemClick on every click.
 */
package app.model;

import android.view.View;

final class ItemClickListenerF implements View.OnClickListener {
    private final Dialog2 item;

    @Override
    public final void onClick(View btn) {
        PopupDialogs.onCustomItemClick(item, btn);
    }

    public ItemClickListenerF(Dialog2 customDialog) {
        this.item = customDialog;
    }
}
