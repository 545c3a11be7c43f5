/*
 * On dismiss, runs the callback only when the shared flag shows no cancel came first. The callback
 * is not null-checked; showNotificationPrompt attaches this listener only when it has one.
 */
package app.model;

import android.content.DialogInterface;

final class DialogDismissListener3 implements DialogInterface.OnDismissListener {
    private final boolean[] cancelled;
    private final VoidCallback2 callback;

    public DialogDismissListener3(boolean[] cancelled, VoidCallback2 callback) {
        this.cancelled = cancelled;
        this.callback = callback;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        if (!this.cancelled[0]) {
            this.callback.call();
        }
    }
}
