/*
 * When the PaymentDialog's dialog is dismissed, runs the page's onDismissCallback if one was set;
 * Builder.build installs this listener on that dialog.
 */
package app.model;

import android.content.DialogInterface;

final class PageDismissCallback implements DialogInterface.OnDismissListener {
    private final PaymentDialog page;

    public PageDismissCallback(PaymentDialog dialog) {
        page = dialog;
    }

    @Override
    public void onDismiss(final DialogInterface dialogInterface) {
        if (page.onDismissCallback != null) {
            page.onDismissCallback.call();
        }
    }
}
