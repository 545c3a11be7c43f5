/*
 * Cancel listener with no per-instance state that forwards only the cancelled dialog to
 * PopupDialogs.lambda$null$18, so one shared object can serve every dialog.
 */
package app.model;

import android.content.DialogInterface;

final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public static final DialogCancelListener INSTANCE = new DialogCancelListener();
    /**
     * Alias of INSTANCE: both fields refer to the same object.
     */
    public static final DialogCancelListener instance = INSTANCE;

    public DialogCancelListener() {
    }

    @Override
    public final void onCancel(final DialogInterface dialogInterface) {
        PopupDialogs.lambda$null$18(dialogInterface);
    }
}
