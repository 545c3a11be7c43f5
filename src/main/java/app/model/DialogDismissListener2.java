/*
 * Dismiss listener that passes the captured VoidCallback2 and the dismissed dialog to
 * PopupDialogs.invokeDismissCallback and leaves all handling to that method.
 */
package app.model;

import android.content.DialogInterface;

final class DialogDismissListener2 implements DialogInterface.OnDismissListener {
    private final VoidCallback2 callback;

    public DialogDismissListener2(VoidCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        PopupDialogs.invokeDismissCallback(callback, dialog);
    }
}
