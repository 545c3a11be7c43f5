/*
 * Cancel listener that passes its stored Runnable and the cancelled dialog to
 * PopupDialogs.lambda$null$20. The Runnable is handed over, not run here.
 */
package app.model;

import android.content.DialogInterface;

final class DialogCancelListenerB implements DialogInterface.OnCancelListener {
    private final Runnable runnableHolder;

    public DialogCancelListenerB(final Runnable runnableHolder) {
        this.runnableHolder = runnableHolder;
    }

    @Override
    public final void onCancel(final DialogInterface dialogInterface) {
        PopupDialogs.lambda$null$20(this.runnableHolder, dialogInterface);
    }
}
