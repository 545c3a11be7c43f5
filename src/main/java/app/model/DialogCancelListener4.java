/*
 * On cancel, raises the flag shared with DialogDismissListener3 so that listener skips its
 * callback. It then runs the cancel callback, which may be null.
 */
package app.model;

import android.content.DialogInterface;

final class DialogCancelListener4 implements DialogInterface.OnCancelListener {
    private final boolean[] cancelled;
    private final VoidCallback2 callback;

    public DialogCancelListener4(boolean[] cancelled, VoidCallback2 callback) {
        this.cancelled = cancelled;
        this.callback = callback;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.cancelled[0] = true;
        if (this.callback != null) {
            this.callback.call();
        }
    }
}
