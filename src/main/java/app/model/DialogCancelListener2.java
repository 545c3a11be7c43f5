package app.model;

import android.content.DialogInterface;

/**
 * Dialog cancel listener that passes its captured callback and the cancelled DialogInterface to
 * PopupDialogs.onDialogCancel.
 */
final class DialogCancelListener2 implements DialogInterface.OnCancelListener {
    private final VoidCallback2 action;

    public DialogCancelListener2(final VoidCallback2 action) {
        this.action = action;
    }

    @Override
    public final void onCancel(final DialogInterface dialogInterface) {
        PopupDialogs.onDialogCancel(this.action, dialogInterface);
    }
}
