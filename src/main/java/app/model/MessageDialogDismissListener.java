package app.model;

import android.content.DialogInterface;

/**
 * Once the message dialog is gone, makes sure the keyboard its input raised is hidden.
 */
final class MessageDialogDismissListener implements DialogInterface.OnDismissListener {
    private final MessageDialog dialog;

    public MessageDialogDismissListener(final MessageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onDismiss(final DialogInterface dialogInterface) {
        this.dialog.activity.hideKeyboardIfShown(this.dialog.inputEdit);
    }
}
