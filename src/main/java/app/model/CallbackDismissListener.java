/*
 * Dismiss listener that hands the captured VoidCallback2 and the dismissed dialog to
 * PopupDialogs.invokeCallbackDismiss instead of calling the callback itself.
 */
package app.model;

import android.content.DialogInterface;

final class CallbackDismissListener implements DialogInterface.OnDismissListener {
    private final VoidCallback2 callback;

    public CallbackDismissListener(VoidCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        PopupDialogs.invokeCallbackDismiss(callback, dialog);
    }
}
