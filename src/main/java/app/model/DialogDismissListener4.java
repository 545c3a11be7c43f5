/*
 * A dismiss listener that passes the VoidCallback2 fixed at construction, together with the
 * dismissed DialogInterface, to PopupDialogs.onDismissed.
 */
package app.model;

import android.content.DialogInterface;

final class DialogDismissListener4 implements DialogInterface.OnDismissListener {
    private final VoidCallback2 callback;

    public DialogDismissListener4(VoidCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        PopupDialogs.onDismissed(this.callback, dialogInterface);
    }
}
