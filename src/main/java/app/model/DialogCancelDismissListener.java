/*
 * Dismiss listener that defers to PopupDialogs.invokeCancelDismiss, passing the captured
 * VoidCallback2 and the dismissed dialog; the callback is not invoked directly here.
 */
package app.model;

import android.content.DialogInterface;

final class DialogCancelDismissListener implements DialogInterface.OnDismissListener {
    private final VoidCallback2 callback;

    public DialogCancelDismissListener(VoidCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        PopupDialogs.invokeCancelDismiss(callback, dialog);
    }
}
