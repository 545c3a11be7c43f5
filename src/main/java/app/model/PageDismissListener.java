/*
 * Cleans up after a PurchaseDialog closes: reports the dismiss for its tracking event, resets the
 * PickCardFactory flags, runs the close callback only when dismissOnClose is also set, and clears
 * the first-low-price flag under the low-price test.
 */
package app.model;

import android.content.DialogInterface;

final class PageDismissListener implements DialogInterface.OnDismissListener {
    private final PurchaseDialog host;

    public PageDismissListener(PurchaseDialog purchaseDialog) {
        host = purchaseDialog;
    }

    @Override
    public void onDismiss(final DialogInterface dialogInterface) {
        PopupDialogs.trackDismissEvent(host.trackingEvent);
        PickCardFactory.resetFlags();
        if (host.onCloseCallback != null && host.dismissOnClose) {
            host.onCloseCallback.call();
        }
        if (AbTestUtils.isLowPriceV5Any())
            host.clearFirstLowPriceFlag();
    }
}
