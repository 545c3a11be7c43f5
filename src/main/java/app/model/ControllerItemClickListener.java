/*
 * Click listener that forwards the captured VoidCallback2, the captured dialog item and the
 * clicked view, in that order, to PopupDialogs.onControllerItemClick on every click.
 */
package app.model;

import android.view.View;

final class ControllerItemClickListener implements View.OnClickListener {
    private final VoidCallback2 controller;
    private final Dialog2 item;

    @Override
    public final void onClick(View btn) {
        PopupDialogs.onControllerItemClick(controller, item, btn);
    }

    public ControllerItemClickListener(VoidCallback2 voidCallback2, Dialog2 customDialog) {
        this.controller = voidCallback2;
        this.item = customDialog;
    }
}
