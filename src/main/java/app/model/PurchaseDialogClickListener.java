/*
 * Click listener holding a PurchaseSuccessView and a VoidCallback2; each click forwards both of
 * them, with the clicked view, to PurchaseSuccessView.access$10800.
 */
package app.model;

import android.view.View;

final class PurchaseDialogClickListener implements View.OnClickListener {
    private final PurchaseSuccessView owner;
    private final VoidCallback2 callback;

    @Override
    public void onClick(final View v) {
        PurchaseSuccessView.access$10800(owner, callback, v);
    }

    public PurchaseDialogClickListener(final PurchaseSuccessView owner, final VoidCallback2 callback) {
        this.owner = owner;
        this.callback = callback;
    }
}
