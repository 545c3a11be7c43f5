/*
 * A dismiss listener that hands its stored VoidCallback2 and the dismissed DialogInterface to
 * PopupDialogs.onDialogDismissed each time the dialog closes.
 */
package app.model;

import android.content.DialogInterface;

final class DialogDismissCallback implements DialogInterface.OnDismissListener {
    private final Dialog2 dialog;
    private final VoidCallback2 callback;

    public DialogDismissCallback(Dialog2 dialog, VoidCallback2 callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        PopupDialogs.onDialogDismissed(this.callback, dialogInterface);
    }
}
