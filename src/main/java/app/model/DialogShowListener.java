/*
 * Resets the custom-amount dialog each time it opens, so no earlier amount carries over.
 */
package app.model;

import android.content.DialogInterface;

final class DialogShowListener implements DialogInterface.OnShowListener {
    private final GiftPanel panel;

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        GiftPanel panel = this.panel;
        // Clearing the text also fires AmountTextWatcher, which disables the confirm button until
        // a new amount is typed.
        panel.amountInput.setText("");
        panel.amountInput.requestFocus();
        panel.amountInput.setInputType(3);
    }

    public DialogShowListener(GiftPanel panel) {
        this.panel = panel;
    }
}
