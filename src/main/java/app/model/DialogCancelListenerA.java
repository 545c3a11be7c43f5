/*
 * Cancel listener that passes its stored Runnable and the cancelled dialog to
 * PopupDialogs.lambda$null$19. The Runnable is handed over, not run here.
 */
package app.model;

import android.content.DialogInterface;

final class DialogCancelListenerA implements DialogInterface.OnCancelListener {
    private final Runnable runnableHolder;

    public DialogCancelListenerA(final Runnable runnableHolder) {
        this.runnableHolder = runnableHolder;
    }

    @Override
    public final void onCancel(final DialogInterface dialogInterface) {
        PopupDialogs.lambda$null$19(this.runnableHolder, dialogInterface);
    }
}
