/*
 * On dismissal, forwards the TrackingEvent captured at construction and the dismissed dialog to
 * PopupDialogs.onMessageDismiss, in that order.
 */
package app.model;

import android.content.DialogInterface;

final class DialogDismissListenerAlt implements DialogInterface.OnDismissListener {
    private final TrackingEvent message;

    public DialogDismissListenerAlt(TrackingEvent message) {
        this.message = message;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        PopupDialogs.onMessageDismiss(message, dialog);
    }
}
