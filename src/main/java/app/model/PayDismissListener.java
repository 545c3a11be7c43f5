/*
 * When the dialog it listens to is dismissed, it asks the host for the gift bar and shows the bar
 * again.
 */
package app.model;

import android.content.DialogInterface;

final class PayDismissListener implements DialogInterface.OnDismissListener {
    private final GiftPanel panel;

    public PayDismissListener(GiftPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        GiftPanel panel = this.panel;
        panel.host.getGiftBar().show();
    }
}
