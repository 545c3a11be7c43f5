/*
 * Dialog cancel listener bound to a PaymentDialog; cancelling runs no action at all.
 */
package app.model;

import android.content.DialogInterface;

final class EmptyCancelListener implements DialogInterface.OnCancelListener {
    private final PaymentDialog host;

    public EmptyCancelListener(PaymentDialog host) {
        this.host = host;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
    }
}
